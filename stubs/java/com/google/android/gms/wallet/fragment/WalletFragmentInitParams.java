package com.google.android.gms.wallet.fragment;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;

import valnorel.WalletFragmentInitParamsCreator;

/**
 * Stand-in for Play Services' WalletFragmentInitParams: what a wallet fragment starts with.
 */
public class WalletFragmentInitParams implements SafeParcelable {
    public static final WalletFragmentInitParamsCreator CREATOR = new WalletFragmentInitParamsCreator();

    public final int WJ;
    private final String accountName;
    private final MaskedWalletRequest maskedWalletRequest;
    private final int requestCode;
    private final MaskedWallet maskedWallet;

    public WalletFragmentInitParams(int WJ, String accountName, MaskedWalletRequest maskedWalletRequest, int requestCode, MaskedWallet maskedWallet) {
        this.WJ = WJ;
        this.accountName = accountName;
        this.maskedWalletRequest = maskedWalletRequest;
        this.requestCode = requestCode;
        this.maskedWallet = maskedWallet;
    }

    public String dB() {
        return accountName;
    }

    public MaskedWalletRequest Dd() {
        return maskedWalletRequest;
    }

    public int De() {
        return requestCode;
    }

    public MaskedWallet Df() {
        return maskedWallet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        WalletFragmentInitParamsCreator.writeToParcel(this, out, flags);
    }
}
