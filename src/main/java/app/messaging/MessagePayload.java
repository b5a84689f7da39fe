/*
 * Immutable record of one message, with every field final and set in a single constructor call.
 * Callers supply sentTime, the ids, type, title, body, priority, ttl, topic and sender. The
 * constructor fixes the platform to ANDROID and the event to MESSAGE_DELIVERED, so no caller can
 * choose them.
 */
package app.messaging;

import androidx.annotation.Nullable;

public final class MessagePayload {
  public final long sentTime;

  @Nullable public final String messageId;

  @Nullable public final String collapseKey;

  public final MessageType messageType;

  public final PlatformType platform;

  @Nullable public final String title;

  @Nullable public final String body;

  public final int priority;

  public final int ttl;

  @Nullable public final String topic;

  public final MessageEvent event;

  @Nullable public final String senderId;

  @Nullable public final String payloadId;

  /**
   * Takes no platform or event argument and checks none of its values, so a null messageType or a
   * negative priority or ttl is stored as given.
   */
  public MessagePayload(
      long sentTime,
      @Nullable String messageId,
      @Nullable String collapseKey,
      MessageType messageType,
      @Nullable String title,
      @Nullable String body,
      int priority,
      int ttl,
      @Nullable String topic,
      @Nullable String senderId,
      @Nullable String payloadId) {
    this.sentTime = sentTime;
    this.messageId = messageId;
    this.collapseKey = collapseKey;
    this.messageType = messageType;
    // Platform and event are the same for every payload.
    this.platform = PlatformType.ANDROID;
    this.title = title;
    this.body = body;
    this.priority = priority;
    this.ttl = ttl;
    this.topic = topic;
    this.event = MessageEvent.MESSAGE_DELIVERED;
    this.senderId = senderId;
    this.payloadId = payloadId;
  }
}
