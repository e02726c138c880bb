/*
 * Schedules network loads with a delay and string, and receives version changes.
 */
package valnorel;

interface LoadScheduler extends baw
{

    void scheduleLoad(long delay, String s);

    void onVersionChanged(String s);
}
