/*
 * Identifies a packet by id together with an integer amount, read from the JSON keys id and
 * amount, and compares and hashes by both values.
 */
package com.velbelia.android.data.api.model;

import com.squareup.moshi.Json;

public final class Packet {
	private final int amount;
	/**
	 * The JSON key id is stored under the name packetId.
	 */
	@Json(name = "id") private final long packetId;

	public Packet(@Json(name = "amount") int i, @Json(name = "id") long j) {
		this.amount = i;
		this.packetId = j;
	}

	public final int getAmount() {
		return this.amount;
	}

	public final long getPacketId() {
		return this.packetId;
	}

	public final Packet copy(@Json(name = "amount") int i, @Json(name = "id") long j) {
		return new Packet(i, j);
	}

	public boolean equals(Object obj) {
		return this == obj || ((obj instanceof Packet) && this.amount == ((Packet) obj).amount && this.packetId == ((Packet) obj).packetId);
	}

	public int hashCode() {
		int i = this.amount * 31;
		long j = this.packetId;
		// Folds the 64-bit id into 32 bits by XORing its upper and lower halves. For amount 2 and
		// id 5, this gives 2*31 + 5 = 67.
		return i + ((int) (j ^ (j >>> 32)));
	}

	public String toString() {
		return "Packet(amount=" + this.amount + ", packetId=" + this.packetId + ")";
	}
}
