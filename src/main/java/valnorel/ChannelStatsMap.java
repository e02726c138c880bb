/*
 * Keeps one ChannelStats per channel type, with audio and video created up front. getStats returns
 * null for any other type, because only those two keys are filled.
 */
package valnorel;

import java.util.EnumMap;
import java.util.Map;

public class ChannelStatsMap {
    private Map<ChannelType, ChannelStats> channelStats;

    ChannelStatsMap() {
        this.channelStats = new EnumMap<>(ChannelType.class);
        this.channelStats.put(ChannelType.E_CHANNEL_AUDIO, new ChannelStats());
        this.channelStats.put(ChannelType.E_CHANNEL_VIDEO, new ChannelStats());
    }

    public final ChannelStats getStats(ChannelType type) {
        return this.channelStats.get(type);
    }
}
