/*
 * When the scan-results broadcast arrives, finds the scan result with the strongest signal. It
 * then enables every saved network whose SSID matches that result's SSID after
 * ScanScheduler.quoteSsid, passing true so the platform disables the other networks. Other
 * broadcast actions, and a null or empty result list, change nothing.
 */
package valnorel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

class WifiScanReceiver extends BroadcastReceiver {

	final ScanScheduler wifiOwner;

	private WifiScanReceiver(ScanScheduler wifiService) {
		wifiOwner = wifiService;
	}

	/**
	 * The byte argument is ignored; it only selects this package-visible constructor.
	 */
	WifiScanReceiver(ScanScheduler wifiService, byte unused) {
		this(wifiService);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("android.net.wifi.SCAN_RESULTS")) {
			List<ScanResult> sackOfThings;
			ScanResult bestScanResult;
			int i;
			int j;

			sackOfThings = wifiOwner.wifiManager.getScanResults();
			bestScanResult = null;

			// pick the scan result with the strongest signal
			if (sackOfThings != null) {
				int cnt = sackOfThings.size();
				for (i = 0; i < cnt; i++) {
					ScanResult scanResult;
					scanResult = sackOfThings.get(i);

					if (bestScanResult == null)
						bestScanResult = scanResult;
					else {
						// compareSignalLevel is negative when the first level is weaker. A later
						// result therefore replaces the best only when it is strictly stronger,
						// and a tie keeps the earlier one.
						j = WifiManager.compareSignalLevel(bestScanResult.level, scanResult.level);
						if (j < 0) {
							bestScanResult = scanResult;
						}
					}
				}
			}
			if (bestScanResult != null) {
				String bestSSID;

				// The scan SSID is converted with quoteSsid into the form compared against each
				// configuration's SSID below.
				bestSSID = ScanScheduler.quoteSsid(bestScanResult.SSID);
				List<WifiConfiguration> configuredWifiList;

				configuredWifiList = wifiOwner.wifiManager.getConfiguredNetworks();
				if (configuredWifiList != null) {
					int size = configuredWifiList.size();

					for (int k = 0; k < size; k++) {
						WifiConfiguration cfg = configuredWifiList.get(k);
						// Configurations with a null SSID are skipped, and every matching
						// configuration is enabled in list order.
						if (cfg.SSID != null && cfg.SSID.equals(bestSSID))
							wifiOwner.wifiManager.enableNetwork(cfg.networkId, true);
					}
				}
			}
		}
	}
}
