/*
 * Contact details shown on a contact-us entry.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

public class ContactUsItem extends Item {
    public String title;
    public String truename;
    public String mobile;
    public String address;
    public String email;
}
