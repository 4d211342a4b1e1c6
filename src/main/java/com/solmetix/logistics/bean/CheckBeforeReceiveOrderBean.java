/*
 * Holds three integer values named contract, invite and wallet as public fields that are also
 * exposed through plain getters and setters, so both access paths read and write the same state.
 */
package com.solmetix.logistics.bean;

public class CheckBeforeReceiveOrderBean {

    public int contract;
    public int invite;
    public int wallet;

    public int getContract() {
        return contract;
    }

    public int getInvite() {
        return invite;
    }

    public int getWallet() {
        return wallet;
    }

    public void setContract(int contract) {
        this.contract = contract;
    }

    public void setInvite(int invite) {
        this.invite = invite;
    }

    public void setWallet(int wallet) {
        this.wallet = wallet;
    }
}
