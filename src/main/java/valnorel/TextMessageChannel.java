/*
 * A named channel that sends text through an attached MessageSink and offers empty hooks for
 * received text, progress and sink detachment. The channel name is validated once, at
 * construction. The sink starts null, so setSink must be called before sending or reading the
 * timestamp.
 */
package valnorel;

import android.text.TextUtils;

import java.io.IOException;

public abstract class TextMessageChannel
{
  private final String channelName;
  protected final ChannelLogger logger;
  private MessageSink sink;

  protected TextMessageChannel(String paramChannelName, String paramLoggerTag)
  {
    ChannelNameValidator.validate(paramChannelName);
    this.channelName = paramChannelName;
    this.logger = new ChannelLogger(paramLoggerTag);
    if (!TextUtils.isEmpty(null))
      this.logger.enableDebug();
  }

  protected final long getSinkTimestamp()
  {
    return this.sink.getTimestamp();
  }

  public void onProgress(long paramLong, int paramInt)
  {
  }

  public void onSinkDetached()
  {
  }

  public void onTextReceived(String paramString)
  {
  }

  protected final void sendTextMessage(String paramString, long paramLong)
    throws IOException
  {
    this.logger.log("Sending text message: %s to: %s", new Object[] { paramString, null });
    this.sink.sendMessage(this.channelName, paramString, paramLong);
  }

  public final void setSink(MessageSink paramSink)
  {
    // Passing null detaches the sink and fires onSinkDetached; setting a non-null sink fires no
    // hook.
    this.sink = paramSink;
    if (this.sink == null)
      onSinkDetached();
  }
}
