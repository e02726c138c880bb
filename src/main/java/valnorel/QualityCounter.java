/*
 * Sums quality levels into total and counts samples in changeCount, but only once total is
 * non-zero. Example: levels 0, 3, 0 give total 3 and changeCount 2.
 */
package valnorel;

public class QualityCounter {
    private int changeCount = 0;
    private int total = 0;

    public final int getTotal() {
        return this.total;
    }

    public final int getChangeCount() {
        return this.changeCount;
    }

    public final void addQuality(NetQuality quality) {
        this.total += CallHangupHelper.qualityToLevel(quality);
        if (this.total != 0) {
            this.changeCount += 1;
        }
    }
}
