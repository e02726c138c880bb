/*
 * Lets the user pick a VoIP provider by country. onCreate wires the views and a country-picker
 * dialog, then queues an XmlRequest for the country list with callback and error objects built
 * around this activity. selectCountryByIso sorts countryList and either starts a CountryLoadThread
 * for the saved or locale country, or falls back to the all-countries entry and an
 * AllCountriesLoadThread. fetchProviders builds the provider-list request for one country,
 * showProviders puts a list on screen, and openProviderInfo opens ProviderInfoActivity for one
 * provider. The static methods that take the activity give the callback, thread and listener
 * classes access to its private fields, so all of them share one state.
 */
package com.valnorel.android.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import valnorel.AllCountriesLoadThread;
import valnorel.BaseActivity;
import valnorel.Country;
import valnorel.CountryAdapter;
import valnorel.CountryItemClickListener;
import valnorel.CountryList;
import valnorel.CountryLoadThread;
import valnorel.PhoneUtils;
import valnorel.Provider;
import valnorel.ProviderCountriesCallback;
import valnorel.ProviderErrorListener;
import valnorel.ProviderItemClickListener;
import valnorel.ProviderList;
import valnorel.ProviderListAdapter;
import valnorel.ProviderErrorListenerB;
import valnorel.ProvidersAppendCallback;
import valnorel.ProvidersLoadedCallback;
import valnorel.ResponseListener;
import valnorel.SearchTextWatcher;
import valnorel.XmlRequest;

public class ProviderActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout countryNameLayout;
    private TextView countryNameView;
    private ListView providerListView;
    private ListView countryListView;
    private EditText searchField;
    private ProgressBar progressBar;
    private TextView bottomMessageView;
    private Dialog countryDialog;
    /**
     * A pseudo-country standing for every country. onCreate gives it the code ALL_COUNTRIES and a
     * localized name, and selectCountryByIso selects it when the saved code matches no loaded
     * country.
     */
    private Country allCountries = new Country();
    private CountryAdapter countryAdapter;
    /**
     * Country code to preselect: the value saved under the number-rewriting countries preference,
     * or else the device locale's country.
     */
    private String savedCountryIso;
    // Value of the has_provider intent extra
    private boolean hasProviderExtra;
    private ValnorelApp app = ValnorelApp.getInstance();
    /**
     * Null until selectCountryByIso or setSelectedCountry assigns it.
     */
    private Country selectedCountry = null;
    /**
     * Filled from outside this class through getCountryList. selectCountryByIso sorts it in place,
     * and onClick copies it into the dialog adapter.
     */
    private List<Country> countryList = new ArrayList<Country>();
    private ProviderListAdapter providerAdapter;
    // List of server's providers, with no duplicates
    private Set<Provider> providerSet = new HashSet<Provider>();

    // Listener for successful provider load
    public ResponseListener<ProviderList> providerListCallback = new ProvidersLoadedCallback(this);

    /**
     * Second provider-list listener, built from ProvidersAppendCallback. fetchProviders accepts
     * either listener as its callback.
     */
    public ResponseListener<ProviderList> providerSearchCallback = new ProvidersAppendCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.voip_providers_setup_dialog);
        allCountries.setIso2Code("ALL_COUNTRIES");
        allCountries.setDisplayName(getString(R.string.coutries_adapter_all_countries));
        // NOT_SELECTED is the default that marks no saved choice. It is then replaced by the
        // locale's country, such as US for an en_US locale.
        savedCountryIso = app.getPreferences().getString(
                getString(R.string.pref_key_number_rewriting_countries_list),
                "NOT_SELECTED");
        if (savedCountryIso.equals("NOT_SELECTED")) {
            savedCountryIso = getResources().getConfiguration().locale.getCountry();
        }
        Intent intent = getIntent();
        hasProviderExtra = intent.getBooleanExtra("has_provider", false);
        countryNameView = (TextView)findViewById(R.id.countryName);
        countryNameLayout = (RelativeLayout)findViewById(R.id.countryNameLayout);
        countryNameLayout.setOnClickListener(this);
        // Set message at bottom of
        // provider list, as invisible
        bottomMessageView = (TextView)findViewById(R.id.provider_bottom_msg);
        bottomMessageView.setVisibility(View.GONE);
        // Initialize progress bar view
        progressBar = (ProgressBar)findViewById(R.id.voip_providers_progress);
        // Initialize the search field
        searchField = (EditText)findViewById(R.id.providers_search);
        searchField.addTextChangedListener(new SearchTextWatcher(this));
        // The country selector stays hidden until selectCountryByIso has picked a country and
        // reveals it.
        countryNameLayout.setVisibility(View.GONE);
        // Keep keyboard hidden when screen appears
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Initialize adapter for provider list view
        providerAdapter = new ProviderListAdapter(this, this,
                new ArrayList<Provider>());
        // Initialize provider list view
        providerListView = (ListView) findViewById(android.R.id.list);
        // Add adapter to provider list view
        providerListView.setAdapter(providerAdapter);
        // Add the listener to this view
        providerListView.setOnItemClickListener(new ProviderItemClickListener(
                this, (byte) 0));
        // The country picker lives in its own untitled dialog, and its list is refilled each time
        // it opens.
        countryDialog = new Dialog(this);
        countryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        countryDialog.setContentView(R.layout.country_adapter_view);
        countryListView = (ListView) countryDialog
                .findViewById(R.id.country_adapter_list_view);
        countryAdapter = new CountryAdapter(this, this,
                new ArrayList<Country>());
        // Add adapter to country list view
        countryListView.setAdapter(countryAdapter);
        countryListView
                .setOnItemClickListener(new CountryItemClickListener(this, (byte) 0));

        // Load the country list
        String countriesUriString = app.getPreferences().getString("provider_directory_url", "https://www.provider-directory.example") + "/en/voip-softphone/download/getcountrylist/android/xml";
        ResponseListener<CountryList> countryListCallback = new ProviderCountriesCallback(
                this);
        ProviderErrorListener errorListener = new ProviderErrorListener(this);
        // The request is only queued here. Results and failures come back later through the two
        // listener objects.
        XmlRequest<CountryList> countryXmlRequest = new XmlRequest<CountryList>(
                countriesUriString, CountryList.class, countryListCallback,
                errorListener);
        // Queue the XmlRequest.
        app.imageManager.submitRequest(countryXmlRequest);
    }

    public void onClick(View v) {
        switch (v.getId()) {
        // The adapter is cleared and refilled from countryList on every open, so the dialog shows
        // the list as it stands now, including the sort done by selectCountryByIso.
        case R.id.countryNameLayout:
            countryAdapter.clear();
            countryAdapter.replaceCountries(countryList);
            countryAdapter.notifyDataSetChanged();
            countryDialog.show();
            break;
        default:
            break;
        }
    }

    private void startProviderLoad(String countryCode) {
        // A null code fails here, before any thread is started.
        if (countryCode == null)
            throw new NullPointerException();
        CountryLoadThread threadLoader = new CountryLoadThread(this, countryCode);
        threadLoader.start();
    }

    private void loadCountryList() {
        AllCountriesLoadThread loadThread = new AllCountriesLoadThread(this);
        loadThread.start();
    }

    public static void fetchProviders(ProviderActivity activity,
            String countryCode, ResponseListener callback) {
        // The replace call binds to the literal before the concatenation, so only the path
        // template is rewritten and the placeholder must stay in that literal. For example, code
        // FR yields the segment getproviderlist/FR/android/xml.
        final String providersUrl = activity.app.getPreferences().getString("provider_directory_url", "https://www.provider-directory.example") + "/en/voip-softphone/download/getproviderlist/%%countryIso%%/android/xml"
                .replace("%%countryIso%%", countryCode);
        XmlRequest<ProviderList> xmlRequest = new XmlRequest<ProviderList>(
                providersUrl, ProviderList.class, callback,
                new ProviderErrorListenerB(activity));
        activity.app.imageManager.submitRequest(xmlRequest);
    }

    /**
     * Sorts the raw list in place, so its elements must be mutually Comparable or a
     * ClassCastException is thrown. Both adapter calls receive the same sorted list; then the
     * spinner is hidden and the bottom message revealed.
     */
    public static void showProviders(ProviderActivity activity, List list) {
        Collections.sort(list);
        activity.providerAdapter.replaceProviders(list);
        activity.providerAdapter.setAllProviders(list);
        activity.progressBar.setVisibility(View.GONE);
        activity.bottomMessageView.setVisibility(View.VISIBLE);
        activity.providerAdapter.notifyDataSetChanged();
    }

    public static void selectCountryByIso(ProviderActivity activity) {
        Collections.sort(activity.countryList);
        // Remember to call remaining code only if saved country was loaded
        boolean countryLoaded = false;
        // The loop does not stop at a match, so with duplicate codes the last match wins. The
        // comparison ignores case, so a saved de matches DE.
        for (int i = 0; i < activity.countryList.size(); i++) {
            if (activity.countryList.get(i).getIso2Code()
                    .equalsIgnoreCase(activity.savedCountryIso)) {
                countryLoaded = true;
                activity.selectedCountry = activity.countryList.get(i);
            }
        }
        // If right country was loaded, display it. Else, select ALL COUNTRIES
        // and display it
        if (countryLoaded) {
            activity.countryNameView.setText(activity.selectedCountry.getDisplayName());
            activity.startProviderLoad(activity.selectedCountry.getIso2Code());
        } else {
            activity.selectedCountry = activity.allCountries;
            activity.countryNameView.setText(activity.allCountries.getDisplayName());
            activity.loadCountryList();
        }
        // Now, display layout with country drop down menu
        activity.countryNameLayout.setVisibility(View.VISIBLE);
    }

    public static void openProviderInfo(ProviderActivity activity, Provider provider) {
        // Started from the application context rather than the activity, which Android only allows
        // with FLAG_ACTIVITY_NEW_TASK set.
        Intent intent = new Intent(activity.app, ProviderInfoActivity.class);
        intent.putExtra("provider_name", provider.getName());
        intent.putExtra("url_rates", provider.getRatesUrl());
        intent.putExtra("url_signup", provider.getSignupUrl());
        intent.putExtra("url_qr", provider.getQrIdUrl());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.app.startActivity(intent);
    }

    /**
     * Shows the error through PhoneUtils.showQrError and then closes this screen, so a failed
     * request ends the selection.
     */
    public static void showNetworkError(ProviderActivity activity, String errorString) {
        PhoneUtils.showQrError(
                "ProviderActivity",
                activity.getString(R.string.toast_network_connection_error),
                errorString);
        activity.finish();
    }

    public static void reloadCountries(ProviderActivity activity) {
        activity.loadCountryList();
    }

    /**
     * Accessors like this one expose private fields to helper classes that receive the activity as
     * an argument. They return the fields' own objects, so changes made through them act on this
     * screen.
     */
    public static EditText getSearchField(ProviderActivity activity) {
        return activity.searchField;
    }

    /**
     * Returns the value just stored, so a caller can assign and use it in one expression.
     */
    public static Country setSelectedCountry(ProviderActivity activity,
            Country newCountry) {
        activity.selectedCountry = newCountry;
        return activity.selectedCountry;
    }

    public static void loadProviderList(ProviderActivity activity, String countryCode) {
        activity.startProviderLoad(countryCode);
    }

    public static ValnorelApp getApp(ProviderActivity activity) {
        return activity.app;
    }

    public static TextView getCountryNameView(ProviderActivity activity) {
        return activity.countryNameView;
    }

    public static CountryAdapter getCountryAdapter(ProviderActivity activity) {
        return activity.countryAdapter;
    }

    public static Dialog getCountryDialog(ProviderActivity activity) {
        return activity.countryDialog;
    }

    public static boolean hasProviderExtra(ProviderActivity activity) {
        return activity.hasProviderExtra;
    }

    public static ProviderListAdapter getProviderAdapter(ProviderActivity activity) {
        return activity.providerAdapter;
    }

    public static TextView getBottomMessageView(ProviderActivity activity) {
        return activity.bottomMessageView;
    }

    public static Country getAllCountries(ProviderActivity activity) {
        return activity.allCountries;
    }

    public static ProgressBar getProgressBar(ProviderActivity activity) {
        return activity.progressBar;
    }

    public static List<Country> getCountryList(ProviderActivity activity) {
        return activity.countryList;
    }

    /**
     * Raw Set return; callers get the same HashSet that providerSet holds.
     */
    public static Set getProviderSet(ProviderActivity activity) {
        return activity.providerSet;
    }

    public static Country getSelectedCountry(ProviderActivity activity) {
        return activity.selectedCountry;
    }
}
