/*
 * Holds the code, full name and short name of one organisation, the reduced form that UserVoIAM
 * keeps in its orgs list, with field-wise equals, hashCode and toString. Because UserVoIAM
 * compares and hashes that list, the behaviour here decides when two users' organisation lists
 * count as equal.
 */
package com.renlalio.da.sys.vo.iam;

public class OrgsShortVoIAM {
  private String orgCode;
  private String orgName;
  private String orgShortName;

  public String getOrgCode() {
    return orgCode;
  }

  public String getOrgName() {
    return orgName;
  }

  public String getOrgShortName() {
    return orgShortName;
  }

  public void setOrgCode(String orgCode) {
    this.orgCode = orgCode;
  }

  public void setOrgName(String orgName) {
    this.orgName = orgName;
  }

  public void setOrgShortName(String orgShortName) {
    this.orgShortName = orgShortName;
  }

  /**
   * Two instances are equal only when all three strings match exactly, with null matching only
   * null; calling canEqual on the other object keeps the check symmetric with subclasses.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrgsShortVoIAM)) return false;
    OrgsShortVoIAM other = (OrgsShortVoIAM) o;
    if (!other.canEqual(this)) return false;
    Object this$orgCode = this.getOrgCode();
    Object other$orgCode = other.getOrgCode();
    if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode))
      return false;
    Object this$orgName = this.getOrgName();
    Object other$orgName = other.getOrgName();
    if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName))
      return false;
    Object this$orgShortName = this.getOrgShortName();
    Object other$orgShortName = other.getOrgShortName();
    if (this$orgShortName == null ? other$orgShortName != null
        : !this$orgShortName.equals(other$orgShortName)) return false;
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof OrgsShortVoIAM;
  }

  /**
   * With all three fields null the hash is 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 =
   * 357642. Using the same field order as equals keeps equal objects on equal hashes.
   */
  @Override
  public int hashCode() {
    int PRIME = 59;
    int result = 1;
    Object $orgCode = this.getOrgCode();
    result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
    Object $orgName = this.getOrgName();
    result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
    Object $orgShortName = this.getOrgShortName();
    result = result * PRIME + ($orgShortName == null ? 43 : $orgShortName.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "OrgsShortVoIAM(orgCode=" + this.getOrgCode() + ", orgName=" + this.getOrgName() + ", orgShortName=" + this.getOrgShortName() + ")";
  }
}
