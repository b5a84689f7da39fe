/*
 * Platform kinds with fixed numbers from 0 to 3 returned by getNumber; MessagePayload's
 * constructor only ever assigns ANDROID.
 */
package app.messaging;

import proto.NumberedEnum;

public enum PlatformType implements NumberedEnum {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3);

  public final int number;

  PlatformType(int number) {
    this.number = number;
  }

  @Override
  public int getNumber() {
    return number;
  }
}
