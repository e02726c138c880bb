package valnorel;

class ScanRunnable
    implements Runnable
{

    ScanRunnable( ScanScheduler scanscheduler )
    {
        owner = scanscheduler;
    }

    // Starts a scan and schedules itself again in 30 seconds.
    @Override
    public void run()
    {
        owner.scanner.startScan();
        // If startScan throws, this repost is skipped and the cycle ends.
        owner.handler.postDelayed( this, 30000L );
    }

    final ScanScheduler owner;
}
