/*
 * Message kinds, each paired with a fixed number that getNumber exposes; the numbers run from 0 to
 * 3 in declaration order, the same as ordinal().
 */
package app.messaging;

import proto.NumberedEnum;

/** Type of the message. */
public enum MessageType implements NumberedEnum {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3);

  public final int number;

  MessageType(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }
}
