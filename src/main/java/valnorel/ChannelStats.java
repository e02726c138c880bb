/*
 * Per-channel record of security level, network quality and the latest media statistics. Each
 * quality update is also fed into a QualityCounter. getQualityLevel converts the current quality
 * through CallHangupHelper.qualityToLevel. The static forChannel helpers reach the record through
 * a call target's ChannelStatsMap.
 */
package valnorel;

public class ChannelStats {
	/**
	 * Both values start at their NONE constants until a setter runs.
	 */
	private SecurityLevel security= SecurityLevel.E_CALL_SECURITY_NONE;
	private NetQuality quality= NetQuality.E_NET_QUALITY_NONE;
	private MediaStats mediaStats;
	private QualityCounter qualityCounter;

	public static ChannelStats forChannel(Call call, int channelId, ChannelType type){
		return call.getActionTarget(channelId).getChannelStatsMap().getStats(type);
	}

	public static ChannelStats forChannel(ActionTarget actionTarget, ChannelType type){
		return actionTarget.getChannelStatsMap().getStats(type);
	}

	ChannelStats() {
		this.mediaStats = new MediaStats();
		this.qualityCounter = new QualityCounter();
	}

	final void setSecurity(SecurityLevel security) {
		this.security = security;
	}

	/**
	 * Every call adds to the counter, so repeating the same quality still adds its level again.
	 */
	final void setQuality(NetQuality quality) {
		this.quality = quality;
		qualityCounter.addQuality(this.quality);
	}

	/**
	 * Replaces the whole statistics object instead of copying fields into the current one.
	 */
	final void setMediaStats(MediaStats stats) {
		synchronized (this.mediaStats) {
			this.mediaStats = stats;
		}
	}

	public final QualityCounter getQualityCounter() {
		return qualityCounter;
	}

	public final MediaStats getMediaStats() {
		synchronized (this.mediaStats) {
			return this.mediaStats;
		}
	}

	public final int getQualityLevel() {
		return CallHangupHelper.qualityToLevel(quality);
	}

	public final SecurityLevel getSecurity() {
		return security;
	}
}
