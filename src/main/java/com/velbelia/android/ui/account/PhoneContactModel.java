/*
 * A contact row for an Epoxy list. The setters fill fields in chained calls, bind copies them into
 * the item_phone_contact views, and equals lets Epoxy tell when a row has changed.
 */
package com.velbelia.android.ui.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.velbelia.android.R;
import com.velbelia.android.data.api.model.account.PhoneContract;

import java.util.Objects;

/** A contact row of the invite list: name, phone and whether it is chosen; the row's tag is its contact. */
public class PhoneContactModel extends EpoxyModel<View> {
    /**
     * The listener gets the tapped row view, and the tag that bind sets on it tells which contact
     * was tapped.
     */
    private View.OnClickListener listener;
    private boolean checkedState;
    private PhoneContract phoneContract;

    public PhoneContactModel setIds(int id) {
        id(id);
        return this;
    }

    public PhoneContactModel setListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public PhoneContactModel setCheckedState(boolean checkedState) {
        this.checkedState = checkedState;
        return this;
    }

    public PhoneContactModel setPhoneContract(PhoneContract phoneContract) {
        this.phoneContract = phoneContract;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_phone_contact;
    }

    @Override
    public void bind(View view) {
        // The contact must be set before bind runs, since its name and phone are read from it
        // directly.
        view.setTag(phoneContract);
        view.setOnClickListener(listener);
        ((TextView) view.findViewById(R.id.contactNameView)).setText(phoneContract.getName());
        ((TextView) view.findViewById(R.id.contactPhoneView)).setText(phoneContract.getPhone());
        ((CheckBox) view.findViewById(R.id.contactCheckBox)).setChecked(checkedState);
    }

    @Override
    public boolean equals(Object other) {
        // Rows that differ in checkbox state or contact are unequal, so toggling a contact makes
        // Epoxy rebind that row.
        return super.equals(other) && checkedState == ((PhoneContactModel) other).checkedState
                && Objects.equals(phoneContract, ((PhoneContactModel) other).phoneContract);
    }

    @Override
    public int hashCode() {
        // The contact is left out, which is allowed: models that are equal have the same checked
        // state and so the same hash.
        return 31 * super.hashCode() + (checkedState ? 1 : 0);
    }
}
