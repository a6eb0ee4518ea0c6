/*
 * Models a red packet decoded by Moshi as an amount, an id taken from the id key into packetId, a
 * type string, and the share_info object as a ShareContent. The constructor and copy require type
 * and share content to be non-null. Equality and hashing span all four fields.
 */
package com.velbelia.android.data.api.model;

import com.squareup.moshi.Json;
import com.velbelia.android.data.api.model.detail.ShareResult.ShareContent;

import kotlin.jvm.internal.Intrinsics;

/**
 * RedPacket Info
 *
 * @param amount 红包价值
 * @param id 红包id
 * @param type 红包类型
 * @param shareContent 分享内容实体
 */
public final class RedPacket {
	private final int amount;
	@Json(name = "id") private final long packetId;
	@Json(name = "share_info") private final ShareContent shareContent;
	private final String type;

	/**
	 * Takes amount, id, type and share content in that order, and throws if type or share content
	 * is null.
	 */
	public RedPacket(@Json(name = "amount") int i, @Json(name = "id") long j, @Json(name = "type") String str, @Json(name = "share_info") ShareContent shareContent2) {
		Intrinsics.checkParameterIsNotNull(str, "type");
		Intrinsics.checkParameterIsNotNull(shareContent2, "shareContent");
		this.amount = i;
		this.packetId = j;
		this.type = str;
		this.shareContent = shareContent2;
	}

	public final int getAmount() {
		return this.amount;
	}

	public final long getPacketId() {
		return this.packetId;
	}

	public final String getType() {
		return this.type;
	}

	public final RedPacket copy(@Json(name = "amount") int i, @Json(name = "id") long j, @Json(name = "type") String str, @Json(name = "share_info") ShareContent shareContent2) {
		Intrinsics.checkParameterIsNotNull(str, "type");
		Intrinsics.checkParameterIsNotNull(shareContent2, "shareContent");
		return new RedPacket(i, j, str, shareContent2);
	}

	public final ShareContent getShareContent() {
		return this.shareContent;
	}

	public boolean equals(Object obj) {
		return this == obj || ((obj instanceof RedPacket) && this.amount == ((RedPacket) obj).amount && this.packetId == ((RedPacket) obj).packetId && Intrinsics.areEqual(this.type, ((RedPacket) obj).type) && Intrinsics.areEqual(this.shareContent, ((RedPacket) obj).shareContent));
	}

	public int hashCode() {
		int i = this.amount * 31;
		long j = this.packetId;
		// The long id is reduced to an int by XOR of its upper and lower 32 bits; for example, id
		// 5 contributes 5 because its upper half is zero.
		int i2 = (i + ((int) (j ^ (j >>> 32)))) * 31;
		String str = this.type;
		int i3 = 0;
		// The type's hash is added to the running total before multiplying by 31, and the share
		// content's hash is added last.
		int hashCode = ((str != null ? str.hashCode() : 0) + i2) * 31;
		ShareContent shareContent2 = this.shareContent;
		if (shareContent2 != null) {
			i3 = shareContent2.hashCode();
		}
		return hashCode + i3;
	}

	public String toString() {
		return "RedPacket(amount=" + this.amount + ", packetId=" + this.packetId + ", type=" + this.type + ", shareContent=" + this.shareContent + ")";
	}
}
