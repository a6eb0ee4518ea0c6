package com.velbelia.android.data.api.model;

public final class Packet {
	private final int amount;
	private final long packetId;

	public Packet(@com.d.a.e_2(a = "amount") int i, @com.d.a.e_2(a = "id") long j) {
		this.amount = i;
		this.packetId = j;
	}

	public final int getAmount() {
		return this.amount;
	}

	public final long getPacketId() {
		return this.packetId;
	}

	public final Packet copy(@com.d.a.e_2(a = "amount") int i, @com.d.a.e_2(a = "id") long j) {
		return new Packet(i, j);
	}

	public boolean equals(Object obj) {
		return this == obj || ((obj instanceof Packet) && this.amount == ((Packet) obj).amount && this.packetId == ((Packet) obj).packetId);
	}

	public int hashCode() {
		int i = this.amount * 31;
		long j = this.packetId;
		return i + ((int) (j ^ (j >>> 32)));
	}

	public String toString() {
		return "Packet(amount=" + this.amount + ", packetId=" + this.packetId + ")";
	}
}
