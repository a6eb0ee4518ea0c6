/*
 * Immutable value for a contact entry holding a phone number, a name and an optional avatar; phone
 * and name are rejected when null at construction. Instances sort by name alone, while equality
 * and hashing use all three fields.
 */
package com.velbelia.android.data.api.model.account;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneContract implements Comparable<PhoneContract> {
    private final String phone;
    private final String name;
    private final String avatar;

    public PhoneContract(String phone, String name, String avatar) {
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.phone = phone;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public int compareTo(PhoneContract other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        // Orders by name alone with case-sensitive String.compareTo, so "Zoe" precedes "adam";
        // same-name contacts with different phones compare as 0 though not equal, so a sorted set
        // keeps only one of them.
        return name.compareTo(other.name);
    }

    public final String getPhone() {
        return phone;
    }

    public final String getName() {
        return name;
    }

    public final String getAvatar() {
        return avatar;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PhoneContract) {
                final PhoneContract contract = (PhoneContract) obj;
                if (Intrinsics.areEqual(this.phone, contract.phone) && Intrinsics.areEqual(this.name, contract.name)
                            && Intrinsics.areEqual(this.avatar, contract.avatar)) {
                    return true;
                }
            }
            return false;
        } else return true;
    }

    @Override
    public int hashCode() {
        String field = this.phone;
        // Folds the fields as (phone*31 + name)*31 + avatar; with all three hashes 1 the running
        // value is 31, 32, 992, then 993.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.name;
        result = ((field != null ? field.hashCode() : 0) + result) * 31;
        field = this.avatar;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PhoneContract(phone=" + this.phone + ", name=" + this.name + ", avatar=" + this.avatar + ")";
    }
}
