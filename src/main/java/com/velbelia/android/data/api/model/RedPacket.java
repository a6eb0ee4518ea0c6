package com.velbelia.android.data.api.model;

import com.velbelia.android.data.api.model.detail.ShareResult.ShareContent;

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
	private final long packetId;
	private final ShareContent shareContent;
	private final String type;

	public RedPacket(@com.d.a.e_2(a = "amount") int i, @com.d.a.e_2(a = "id") long j, @com.d.a.e_2(a = "type") String str, @com.d.a.e_2(a = "share_info") ShareContent shareContent2) {
		d.e.b.j.b(str, "type");
		d.e.b.j.b(shareContent2, "shareContent");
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

	public final RedPacket copy(@com.d.a.e_2(a = "amount") int i, @com.d.a.e_2(a = "id") long j, @com.d.a.e_2(a = "type") String str, @com.d.a.e_2(a = "share_info") ShareContent shareContent2) {
		d.e.b.j.b(str, "type");
		d.e.b.j.b(shareContent2, "shareContent");
		return new RedPacket(i, j, str, shareContent2);
	}

	public final ShareContent getShareContent() {
		return this.shareContent;
	}

	public boolean equals(Object obj) {
		return this == obj || ((obj instanceof RedPacket) && this.amount == ((RedPacket) obj).amount && this.packetId == ((RedPacket) obj).packetId && d.e.b.j.a((Object) this.type, (Object) ((RedPacket) obj).type) && d.e.b.j.a(this.shareContent, ((RedPacket) obj).shareContent));
	}

	public int hashCode() {
		int i = this.amount * 31;
		long j = this.packetId;
		int i2 = (i + ((int) (j ^ (j >>> 32)))) * 31;
		String str = this.type;
		int i3 = 0;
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
