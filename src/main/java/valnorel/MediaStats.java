/*
 * Plain holder for one channel's transport counters: packets and bytes sent and received, plus
 * lost, dropped, late, duplicate, out-of-order and retransmitted packets. It also holds the
 * current input jitter, input loss and bandwidth. Each value has a setter that stores the argument
 * as given, with no range checks. Every field defaults to zero until it is set. All but bandwidth
 * also have a getter.
 */
package valnorel;

public class MediaStats {
	/**
	 * Packet and byte counts are long, so large totals over long calls do not overflow an int.
	 */
	protected long packetsLost;
	protected long packetsDropped;
	protected long lateArrivals;
	protected long duplicates;
	protected long outOfOrder;
	protected long retransmissions;
	protected long packetsSent;
	protected long packetsReceived;
	protected long bytesSent;
	protected long bytesReceived;
	/**
	 * Jitter is in milliseconds, as the name states.
	 */
	protected int currentInputJitterMs;
	/**
	 * Loss is in thousandths, so 25 means 2.5 percent.
	 */
	protected int currentInputLossPermill;
	/**
	 * This class has no getter for it; subclasses can read it because it is protected.
	 */
	protected int bandwidth;

	public final long getPacketsSent() {
		return this.packetsSent;
	}

	public final long getPacketsReceived() {
		return this.packetsReceived;
	}

	public final long getBytesSent() {
		return this.bytesSent;
	}

	public final long getBytesReceived() {
		return this.bytesReceived;
	}

	public final long getPacketsLost() {
		return this.packetsLost;
	}

	public final long getPacketsDropped() {
		return this.packetsDropped;
	}

	public final long getLateArrivals() {
		return this.lateArrivals;
	}

	public final long getDuplicates() {
		return this.duplicates;
	}

	public final long getOutOfOrder() {
		return this.outOfOrder;
	}

	public final long getRetransmissions() {
		return this.retransmissions;
	}

	/**
	 * The getter names drop the "current" prefix that the fields carry.
	 */
	public final int getInputLossPermill() {
		return this.currentInputLossPermill;
	}

	public final int getInputJitterMs() {
		return this.currentInputJitterMs;
	}

	public final void setPacketsSent(long packetsSent) {
		this.packetsSent = packetsSent;
	}

	public final void setPacketsReceived(long packetsReceived) {
		this.packetsReceived = packetsReceived;
	}

	public final void setBytesSent(long bytesSent) {
		this.bytesSent = bytesSent;
	}

	public final void setBytesReceived(long bytesReceived) {
		this.bytesReceived = bytesReceived;
	}

	public final void setPacketsLost(long packetsLost) {
		this.packetsLost = packetsLost;
	}

	public final void setPacketsDropped(long packetsDropped) {
		this.packetsDropped = packetsDropped;
	}

	public final void setLateArrivals(long lateArrivals) {
		this.lateArrivals = lateArrivals;
	}

	public final void setDuplicates(long duplicates) {
		this.duplicates = duplicates;
	}

	public final void setOutOfOrder(long outOfOrder) {
		this.outOfOrder = outOfOrder;
	}

	public final void setRetransmissions(long retransmissions) {
		this.retransmissions = retransmissions;
	}

	public final void setInputLossPermill(int currentInputLossPermill) {
		this.currentInputLossPermill = currentInputLossPermill;
	}

	public final void setInputJitterMs(int currentInputJitterMs) {
		this.currentInputJitterMs = currentInputJitterMs;
	}

	public final void setBandwidth(int bandwidth) {
		this.bandwidth = bandwidth;
	}
}
