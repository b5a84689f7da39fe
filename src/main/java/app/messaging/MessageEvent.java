/*
 * Lists message event kinds, each with a fixed number from 0 to 2 that getNumber returns for the
 * NumberedEnum contract.
 */
package app.messaging;

import proto.NumberedEnum;

public enum MessageEvent implements NumberedEnum {
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2);

  public final int number;

  MessageEvent(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }
}
