/*
 * Lets the user pick phone contacts from the device address book, then opens an SMS app addressed
 * to all of them with an invitation text. onCreate sets up the toolbar, reads the contacts once
 * and hands them to an Epoxy list. Taps flip entries in selectedContacts and request a rebuild, so
 * the checkmarks follow the map. The invite text arrives asynchronously and waits in inviteText;
 * sendSms reads both pieces of state when the send item is tapped.
 */
package com.velbelia.android.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.velbelia.android.R
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.account.PhoneContract
import com.velbelia.android.share.RxHelper
import com.velbelia.android.ui.base.BaseActivity
import com.uber.autodispose.AutoDispose
import kotlinx.android.synthetic.main.activity_invite_friends.*
import javax.inject.Inject

class InviteFriendsActivity : BaseActivity() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Assigned in setupView, and the click listener writes its title, so setupView must run before
     * any row can be tapped.
     */
    private lateinit var menuItem: MenuItem

    /**
     * Lookups depend on PhoneContract equality. A missing key counts as unselected, and a
     * deselected contact stays in the map with false.
     */
    private val selectedContacts: MutableMap<PhoneContract, Boolean> = mutableMapOf()

    /**
     * Stays null until the invite request succeeds, so sending earlier uses an empty body.
     */
    private var inviteText: String? = null

    // Toggles a contact's selection and refreshes the send counter
    private val contactClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            val phoneContract = v.tag as PhoneContract;
            // A missing entry reads as false, so the first tap on a contact stores true.
            selectedContacts[phoneContract] = !(selectedContacts[phoneContract] ?: false);
            selectedContacts[phoneContract]?.apply {
                // Counts only true values. For example, tapping contact A twice and contact B once
                // gives "(1)".
                menuItem.title = "短信邀请(" + selectedContacts.filterValues { it }.size + ')'
            }
            recyclerView.requestModelBuild();
        }
    }

    private fun setupView() {
        toolbar.setTitle("通讯录好友")
        toolbar.setNavigationOnClickListener { finish() }
        toolbar.inflateMenu(R.menu.menu_send)
        menuItem = toolbar.menu.findItem(R.id.action_send)
        toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                sendSms()
                return true
            }
        });
    }

    private fun sendSms() {
        val smsIntent = Intent(Intent.ACTION_SENDTO)
        // Selected numbers are joined with semicolons into one smsto URI, so picking 123 and 456
        // gives "smsto:123;456".
        smsIntent.setData(Uri.parse("smsto:" + selectedContacts.filterValues { it }.keys.map { it!!.phone }.joinToString(";")))
        smsIntent.putExtra("sms_body", inviteText ?: "")
        startActivity(smsIntent);
    }

    private fun loadContacts(): List<PhoneContract> {
        // The column order is what the loop relies on, since it reads phone, name and photo by
        // index 0, 1 and 2.
        val projection = arrayOf("data1", "display_name", "photo_uri")
        val phones = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        val result: MutableList<PhoneContract> = mutableListOf()
        phones?.use {
            if (it.moveToFirst()) {
                do {
                    // Spaces and hyphens are removed before the number is stored and later placed
                    // in the URI.
                    var phone = it.getString(0).replace(" ", "").replace("-", "");
                    result.add(PhoneContract(phone, it.getString(1), it.getString(2)));
                } while (it.moveToNext());
            }
        }
        return result;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_friends)
        setupView();
        val contacts = loadContacts();
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.thin_height_divider));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                // Ids come from list position, and each rebuild reads the checked state again from
                // selectedContacts.
                contacts.forEachIndexed { index, phoneContact ->
                    PhoneContactModel().setIds(index)
                            .setListener(contactClickListener)
                            .setCheckedState(selectedContacts[phoneContact] ?: false)
                            .setPhoneContract(phoneContact)
                            .addTo(controller);
                }
            }
        })
        // Applies RxHelper's schedulers, and AutoDispose ends the subscription with the scope from
        // scopeProvider.
        var InviteInfo = RxHelper.applySchedulers(apiService.getInviteInfo()).`as`(AutoDispose.autoDisposable(scopeProvider()));
        RxHelper.subscribeBy(InviteInfo, {
            inviteText = it.text
        })
    }

}
