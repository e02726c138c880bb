package valnorel;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Play Services plus status delivery, renamed into this package: hands a status
 * from the plus service to the pending call's consumer.
 */
final class StatusResult4 implements Runnable {
    private final PlusClient client;
    private final ResultConsumer<Status> consumer;
    private final Status status;

    StatusResult4(PlusClient client, ResultConsumer<Status> consumer, Status status) {
        this.client = client;
        this.consumer = consumer;
        this.status = status;
    }

    @Override
    public void run() {
        consumer.consume(status);
    }
}
