package valnorel;

import android.database.CursorWindow;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for the Play Services plus data delivery, renamed into this package: hands the data
 * the plus service loaded (or, on failure, an empty holder with the failed status) to the
 * pending call's consumer.
 */
final class DataHolderResult2 implements Runnable {
    private final PlusClient client;
    private final ResultConsumer<DataResult> consumer;
    private final Status status;
    private final DataHolder dataHolder;
    private final String token;
    private final String detail;

    DataHolderResult2(PlusClient client, ResultConsumer<DataResult> consumer, Status status, DataHolder dataHolder,
            String token, String detail) {
        this.client = client;
        this.consumer = consumer;
        this.status = status;
        this.dataHolder = dataHolder;
        this.token = token;
        this.detail = detail;
    }

    @Override
    public void run() {
        DataHolder holder = dataHolder != null ? dataHolder
                : new DataHolder(1, new String[0], new CursorWindow[0], status.getStatusCode(), null);
        consumer.consume(new DataResult(holder) {
        });
    }
}
