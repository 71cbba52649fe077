/*
 * Handles the reply to the save-order-address mutation started from the add-address screen,
 * reaching that activity through the enclosing click listener. Every outcome dismisses the loading
 * dialog first. Success also shows a positive toast and finishes the screen, so the user stays on
 * the form only after a failure.
 */
package com.ralvivex.main.mvp.activity;

import app.graphql.SaveOrderAddressMutation;

import com.apollographql.apollo.exception.ApolloException;

import com.ralvivex.main.http.ApiClient;

public final class AddAddressResultCallback implements ApiClient.ResultCallback2<SaveOrderAddressMutation.SaveOrderAddressData> {
    final AddAddressClickListener outer;
    AddAddressResultCallback(AddAddressClickListener outer) {
        this.outer = outer;
    }
    @Override
    public void sucess(SaveOrderAddressMutation.SaveOrderAddressData addressData) {
        // A null response and a null saveOrderAddress field both count as failure, not success.
        if ((addressData != null ? addressData.getSaveOrderAddress() : null) != null) {
            outer.addAddressActivity.getLoadingDialog().dismiss();
            AddAddressActivity.showPositiveToastFor(outer.addAddressActivity, "");
            outer.addAddressActivity.finish();
        } else {
            outer.addAddressActivity.getLoadingDialog().dismiss();
            AddAddressActivity.showNegativeToastFor(outer.addAddressActivity, "");
        }
    }

    @Override
    public void fail(ApolloException e) {
        outer.addAddressActivity.getLoadingDialog().dismiss();
        AddAddressActivity.showNegativeToastFor(outer.addAddressActivity, "");
    }
}
