/*
 * Stand-in for JPush's JPushMessage (cn.jpush JCore/JPush client SDK, not served): the result of an
 * alias, tag or mobile-number operation, handed to the receiver's *OperatorResult callbacks.
 */
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private String alias;
    private Set<String> tags;
    private int sequence;
    private int errorCode;
    private String checkTag;
    private boolean tagCheckSuccess;
    private boolean tagCheckOperator;
    private String mobileNumber;

    public String getAlias() { return alias; }
    public void setAlias(String alias) { this.alias = alias; }
    public Set<String> getTags() { return tags; }
    public void setTags(Set<String> tags) { this.tags = tags; }
    public int getSequence() { return sequence; }
    public void setSequence(int sequence) { this.sequence = sequence; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getCheckTag() { return checkTag; }
    public void setCheckTag(String checkTag) { this.checkTag = checkTag; }
    public boolean getTagCheckStateResult() { return tagCheckSuccess; }
    public void setTagCheckStateResult(boolean tagCheckSuccess) { this.tagCheckSuccess = tagCheckSuccess; }
    public boolean isTagCheckOperator() { return tagCheckOperator; }
    public void setTagCheckOperator(boolean tagCheckOperator) { this.tagCheckOperator = tagCheckOperator; }
    public String getMobileNumber() { return mobileNumber; }
    public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', tags=" + tags + ", checkTag='" + checkTag
                + "', errorCode=" + errorCode + ", tagCheckStateResult=" + tagCheckSuccess
                + ", isTagCheckOperator=" + tagCheckOperator + ", sequence=" + sequence
                + ", mobileNumber=" + mobileNumber + '}';
    }
}
