/*
 * Pairs a user-type code with its display name and is the element type of UserVoIAM's useTypes
 * list. Equality, hashing and toString all cover both fields, so a type with the same code but a
 * different name counts as a different value.
 */
package com.renlalio.da.sys.vo.iam;

public class UserTypesVoIAM {
  private String userTypeCode;
  private String userTypeName;

  public String getUserTypeCode() {
    return userTypeCode;
  }

  public String getUserTypeName() {
    return userTypeName;
  }

  public void setUserTypeCode(String userTypeCode) {
    this.userTypeCode = userTypeCode;
  }

  public void setUserTypeName(String userTypeName) {
    this.userTypeName = userTypeName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserTypesVoIAM)) return false;
    UserTypesVoIAM other = (UserTypesVoIAM) o;
    if (!other.canEqual(this)) return false;
    Object this$userTypeCode = this.getUserTypeCode();
    Object other$userTypeCode = other.getUserTypeCode();
    if (this$userTypeCode == null ? other$userTypeCode != null
        : !this$userTypeCode.equals(other$userTypeCode)) return false;
    Object this$userTypeName = this.getUserTypeName();
    Object other$userTypeName = other.getUserTypeName();
    if (this$userTypeName == null ? other$userTypeName != null
        : !this$userTypeName.equals(other$userTypeName)) return false;
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof UserTypesVoIAM;
  }

  /**
   * Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 for null;
   * with both fields null that gives 102 and then 6061.
   */
  @Override
  public int hashCode() {
    int PRIME = 59;
    int result = 1;
    Object $userTypeCode = this.getUserTypeCode();
    result = result * PRIME + ($userTypeCode == null ? 43 : $userTypeCode.hashCode());
    Object $userTypeName = this.getUserTypeName();
    result = result * PRIME + ($userTypeName == null ? 43 : $userTypeName.hashCode());
    return result;
  }

  /**
   * Produces text such as UserTypesVoIAM(userTypeCode=null, userTypeName=null) when nothing is
   * set.
   */
  @Override
  public String toString() {
    return "UserTypesVoIAM(userTypeCode=" + this.getUserTypeCode() + ", userTypeName=" + this.getUserTypeName() + ")";
  }
}
