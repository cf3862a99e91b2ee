/*
 * Holds one organisation record as nine mutable fields, with field-wise equality, a matching hash
 * and a readable string form. Objects are filled through the setters and read through the getters.
 * equals, hashCode and toString each read every field through its getter in the same declaration
 * order, so two instances compare equal exactly when all nine values are equal or both null. No
 * field is validated or defaulted, so any of them may be null.
 */
package com.renlalio.da.sys.vo.iam;

public class OrgVoIAM {
  private String orgCode;
  private String orgName;
  /**
   * Boxed Integer rather than int, so an unset level stays null instead of becoming 0, and equals
   * and hashCode treat null as a value of its own.
   */
  private Integer orgLevel;
  private String supOrgCode;
  private String orgShortName;
  private String attribution;
  private String bmdm14;
  private Integer status;
  /**
   * Kept as plain text, so equality and hashing compare the exact characters; two strings naming
   * the same instant in different formats make the objects unequal.
   */
  private String updateTime;

  public String getOrgCode() {
    return orgCode;
  }

  public String getOrgName() {
    return orgName;
  }

  public Integer getOrgLevel() {
    return orgLevel;
  }

  public String getSupOrgCode() {
    return supOrgCode;
  }

  public String getOrgShortName() {
    return orgShortName;
  }

  public String getAttribution() {
    return attribution;
  }

  public String getBmdm14() {
    return bmdm14;
  }

  public Integer getStatus() {
    return status;
  }

  public String getUpdateTime() {
    return updateTime;
  }

  public void setOrgCode(String orgCode) {
    this.orgCode = orgCode;
  }

  public void setOrgName(String orgName) {
    this.orgName = orgName;
  }

  public void setOrgLevel(Integer orgLevel) {
    this.orgLevel = orgLevel;
  }

  public void setSupOrgCode(String supOrgCode) {
    this.supOrgCode = supOrgCode;
  }

  public void setOrgShortName(String orgShortName) {
    this.orgShortName = orgShortName;
  }

  public void setAttribution(String attribution) {
    this.attribution = attribution;
  }

  public void setBmdm14(String bmdm14) {
    this.bmdm14 = bmdm14;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }

  /**
   * Returns true only when o is an OrgVoIAM (or a subclass) that accepts this object back through
   * canEqual and every field matches. Fields are checked in declaration order and the method stops
   * at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrgVoIAM)) return false;
    OrgVoIAM other = (OrgVoIAM) o;
    // Asking the other object rather than this one keeps the relation symmetric: a subclass whose
    // canEqual demands its own type refuses a plain OrgVoIAM from either side.
    if (!other.canEqual(this)) return false;
    Object this$orgCode = this.getOrgCode();
    Object other$orgCode = other.getOrgCode();
    if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode))
      return false;
    Object this$orgName = this.getOrgName();
    Object other$orgName = other.getOrgName();
    if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName))
      return false;
    Object this$orgLevel = this.getOrgLevel();
    Object other$orgLevel = other.getOrgLevel();
    // Integer values are compared with equals, not ==, so a level of 200 set on two separate
    // objects still matches even though the two boxes are different objects.
    if (this$orgLevel == null ? other$orgLevel != null : !this$orgLevel.equals(other$orgLevel))
      return false;
    Object this$supOrgCode = this.getSupOrgCode();
    Object other$supOrgCode = other.getSupOrgCode();
    if (this$supOrgCode == null ? other$supOrgCode != null
        : !this$supOrgCode.equals(other$supOrgCode)) return false;
    Object this$orgShortName = this.getOrgShortName();
    Object other$orgShortName = other.getOrgShortName();
    if (this$orgShortName == null ? other$orgShortName != null
        : !this$orgShortName.equals(other$orgShortName)) return false;
    Object this$attribution = this.getAttribution();
    Object other$attribution = other.getAttribution();
    if (this$attribution == null ? other$attribution != null
        : !this$attribution.equals(other$attribution)) return false;
    Object this$bmdm14 = this.getBmdm14();
    Object other$bmdm14 = other.getBmdm14();
    if (this$bmdm14 == null ? other$bmdm14 != null : !this$bmdm14.equals(other$bmdm14))
      return false;
    Object this$status = this.getStatus();
    Object other$status = other.getStatus();
    if (this$status == null ? other$status != null : !this$status.equals(other$status))
      return false;
    Object this$updateTime = this.getUpdateTime();
    Object other$updateTime = other.getUpdateTime();
    if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
      return false;
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof OrgVoIAM;
  }

  /**
   * Mixes the fields in the same order as equals, so equal objects always get equal hashes. Each
   * step multiplies the running value by 59 and adds the field's hash, or 43 for null. With every
   * field null the first two steps give 1*59+43 = 102 and 102*59+43 = 6061; int overflow in later
   * steps just wraps around.
   */
  @Override
  public int hashCode() {
    int PRIME = 59;
    int result = 1;
    Object $orgCode = this.getOrgCode();
    result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
    Object $orgName = this.getOrgName();
    result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
    Object $orgLevel = this.getOrgLevel();
    result = result * PRIME + ($orgLevel == null ? 43 : $orgLevel.hashCode());
    Object $supOrgCode = this.getSupOrgCode();
    result = result * PRIME + ($supOrgCode == null ? 43 : $supOrgCode.hashCode());
    Object $orgShortName = this.getOrgShortName();
    result = result * PRIME + ($orgShortName == null ? 43 : $orgShortName.hashCode());
    Object $attribution = this.getAttribution();
    result = result * PRIME + ($attribution == null ? 43 : $attribution.hashCode());
    Object $bmdm14 = this.getBmdm14();
    result = result * PRIME + ($bmdm14 == null ? 43 : $bmdm14.hashCode());
    Object $status = this.getStatus();
    result = result * PRIME + ($status == null ? 43 : $status.hashCode());
    Object $updateTime = this.getUpdateTime();
    result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
    return result;
  }

  /**
   * Concatenates every field in declaration order and prints null for unset fields, giving text
   * such as OrgVoIAM(orgCode=null, orgName=null, ...).
   */
  @Override
  public String toString() {
    return "OrgVoIAM(orgCode=" + this.getOrgCode() + ", orgName=" + this.getOrgName() + ", orgLevel=" + this.getOrgLevel() + ", supOrgCode=" + this.getSupOrgCode() + ", orgShortName=" + this.getOrgShortName() + ", attribution=" + this.getAttribution() + ", bmdm14=" + this.getBmdm14() + ", status=" + this.getStatus() + ", updateTime=" + this.getUpdateTime() + ")";
  }
}
