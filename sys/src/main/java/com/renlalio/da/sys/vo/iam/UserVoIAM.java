/*
 * Carries one user record: twenty-two text fields plus two nested lists, holding the user's
 * organisations as OrgsShortVoIAM items and the user's types as UserTypesVoIAM items. Data enters
 * through the setters and leaves through the getters with no checks or conversions, so every
 * field, including both lists, may be null. equals, hashCode and toString walk all twenty-four
 * fields in declaration order. They reach into the list elements through the lists' own equals,
 * hashCode and toString, so the nested classes' field-wise behaviour becomes part of this class's
 * behaviour.
 */
package com.renlalio.da.sys.vo.iam;

import java.util.List;

public class UserVoIAM {
  private String userUiD;
  private String userName;
  private String lastName;         //姓
  private String firstName;        //名
  private String zhName; //中文名
  private String enName; //英文名
  private String pinyin;  //拼音
  /**
   * Stored as text, not as a date type, so comparison is on the exact characters; the same day
   * written in two formats makes two users unequal.
   */
  private String birthday;
  private String gender;     //性别
  private String workNo;
  private String email;
  private String dutyCode;
  private String dutyName;
  private String employeeTypeId;
  /**
   * A String here, unlike the Integer status of OrgVoIAM, so "1" and "01" are different values to
   * equals and hashCode.
   */
  private String status;
  private String levelId;
  private String mobile;
  private String persk;
  private String ort01;
  private String outlookJob;
  private String zj;
  /**
   * Plain text like the other fields, compared character for character, so a refreshed timestamp
   * alone makes otherwise identical records unequal.
   */
  private String updateTime;
  /**
   * Declared without an access modifier, so code in the same package can read or replace this list
   * directly, without going through getOrgs or setOrgs.
   */
  List<OrgsShortVoIAM> orgs;
  /**
   * Has the same package-private access as orgs; the name useTypes is the one the getter, the
   * setter, equals and toString all use.
   */
  List<UserTypesVoIAM> useTypes;

  public String getUserUiD() {
    return userUiD;
  }

  public String getUserName() {
    return userName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getZhName() {
    return zhName;
  }

  public String getEnName() {
    return enName;
  }

  public String getPinyin() {
    return pinyin;
  }

  public String getBirthday() {
    return birthday;
  }

  public String getGender() {
    return gender;
  }

  public String getWorkNo() {
    return workNo;
  }

  public String getEmail() {
    return email;
  }

  public String getDutyCode() {
    return dutyCode;
  }

  public String getDutyName() {
    return dutyName;
  }

  public String getEmployeeTypeId() {
    return employeeTypeId;
  }

  public String getStatus() {
    return status;
  }

  public String getLevelId() {
    return levelId;
  }

  public String getMobile() {
    return mobile;
  }

  public String getPersk() {
    return persk;
  }

  public String getOrt01() {
    return ort01;
  }

  public String getOutlookJob() {
    return outlookJob;
  }

  public String getZj() {
    return zj;
  }

  public String getUpdateTime() {
    return updateTime;
  }

  /**
   * Returns the stored list itself, so adding to or removing from the result changes this object,
   * including its equality and hash.
   */
  public List<OrgsShortVoIAM> getOrgs() {
    return orgs;
  }

  public List<UserTypesVoIAM> getUseTypes() {
    return useTypes;
  }

  /**
   * Setters store the value as given, with no trimming, format check or null guard, so whatever
   * the caller passes is what equals and hashCode later compare.
   */
  public void setUserUiD(String userUiD) {
    this.userUiD = userUiD;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setZhName(String zhName) {
    this.zhName = zhName;
  }

  public void setEnName(String enName) {
    this.enName = enName;
  }

  public void setPinyin(String pinyin) {
    this.pinyin = pinyin;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public void setWorkNo(String workNo) {
    this.workNo = workNo;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setDutyCode(String dutyCode) {
    this.dutyCode = dutyCode;
  }

  public void setDutyName(String dutyName) {
    this.dutyName = dutyName;
  }

  public void setEmployeeTypeId(String employeeTypeId) {
    this.employeeTypeId = employeeTypeId;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setLevelId(String levelId) {
    this.levelId = levelId;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setPersk(String persk) {
    this.persk = persk;
  }

  public void setOrt01(String ort01) {
    this.ort01 = ort01;
  }

  public void setOutlookJob(String outlookJob) {
    this.outlookJob = outlookJob;
  }

  public void setZj(String zj) {
    this.zj = zj;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }

  /**
   * Keeps the caller's reference without copying, so later changes to that list show up here. A
   * user held as a key in a hash-based collection must not have its lists changed while it is
   * there, since its hash would no longer match.
   */
  public void setOrgs(List<OrgsShortVoIAM> orgs) {
    this.orgs = orgs;
  }

  public void setUseTypes(List<UserTypesVoIAM> useTypes) {
    this.useTypes = useTypes;
  }

  /**
   * Compares the twenty-two strings first and the two lists last, and returns false at the first
   * field that differs; null equals only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof also rejects null, so equals(null) returns false before any getter is reached.
    if (!(o instanceof UserVoIAM)) return false;
    UserVoIAM other = (UserVoIAM) o;
    // Calling canEqual on the other object keeps equality symmetric when a subclass narrows
    // canEqual to its own type.
    if (!other.canEqual(this)) return false;
    Object this$userUiD = this.getUserUiD();
    Object other$userUiD = other.getUserUiD();
    if (this$userUiD == null ? other$userUiD != null : !this$userUiD.equals(other$userUiD))
      return false;
    Object this$userName = this.getUserName();
    Object other$userName = other.getUserName();
    if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName))
      return false;
    Object this$lastName = this.getLastName();
    Object other$lastName = other.getLastName();
    if (this$lastName == null ? other$lastName != null : !this$lastName.equals(other$lastName))
      return false;
    Object this$firstName = this.getFirstName();
    Object other$firstName = other.getFirstName();
    if (this$firstName == null ? other$firstName != null : !this$firstName.equals(other$firstName))
      return false;
    Object this$zhName = this.getZhName();
    Object other$zhName = other.getZhName();
    if (this$zhName == null ? other$zhName != null : !this$zhName.equals(other$zhName))
      return false;
    Object this$enName = this.getEnName();
    Object other$enName = other.getEnName();
    if (this$enName == null ? other$enName != null : !this$enName.equals(other$enName))
      return false;
    Object this$pinyin = this.getPinyin();
    Object other$pinyin = other.getPinyin();
    if (this$pinyin == null ? other$pinyin != null : !this$pinyin.equals(other$pinyin))
      return false;
    Object this$birthday = this.getBirthday();
    Object other$birthday = other.getBirthday();
    if (this$birthday == null ? other$birthday != null : !this$birthday.equals(other$birthday))
      return false;
    Object this$gender = this.getGender();
    Object other$gender = other.getGender();
    if (this$gender == null ? other$gender != null : !this$gender.equals(other$gender))
      return false;
    Object this$workNo = this.getWorkNo();
    Object other$workNo = other.getWorkNo();
    if (this$workNo == null ? other$workNo != null : !this$workNo.equals(other$workNo))
      return false;
    Object this$email = this.getEmail();
    Object other$email = other.getEmail();
    if (this$email == null ? other$email != null : !this$email.equals(other$email)) return false;
    Object this$dutyCode = this.getDutyCode();
    Object other$dutyCode = other.getDutyCode();
    if (this$dutyCode == null ? other$dutyCode != null : !this$dutyCode.equals(other$dutyCode))
      return false;
    Object this$dutyName = this.getDutyName();
    Object other$dutyName = other.getDutyName();
    if (this$dutyName == null ? other$dutyName != null : !this$dutyName.equals(other$dutyName))
      return false;
    Object this$employeeTypeId = this.getEmployeeTypeId();
    Object other$employeeTypeId = other.getEmployeeTypeId();
    if (this$employeeTypeId == null ? other$employeeTypeId != null
        : !this$employeeTypeId.equals(other$employeeTypeId)) return false;
    Object this$status = this.getStatus();
    Object other$status = other.getStatus();
    if (this$status == null ? other$status != null : !this$status.equals(other$status))
      return false;
    Object this$levelId = this.getLevelId();
    Object other$levelId = other.getLevelId();
    if (this$levelId == null ? other$levelId != null : !this$levelId.equals(other$levelId))
      return false;
    Object this$mobile = this.getMobile();
    Object other$mobile = other.getMobile();
    if (this$mobile == null ? other$mobile != null : !this$mobile.equals(other$mobile))
      return false;
    Object this$persk = this.getPersk();
    Object other$persk = other.getPersk();
    if (this$persk == null ? other$persk != null : !this$persk.equals(other$persk)) return false;
    Object this$ort01 = this.getOrt01();
    Object other$ort01 = other.getOrt01();
    if (this$ort01 == null ? other$ort01 != null : !this$ort01.equals(other$ort01)) return false;
    Object this$outlookJob = this.getOutlookJob();
    Object other$outlookJob = other.getOutlookJob();
    if (this$outlookJob == null ? other$outlookJob != null
        : !this$outlookJob.equals(other$outlookJob)) return false;
    Object this$zj = this.getZj();
    Object other$zj = other.getZj();
    if (this$zj == null ? other$zj != null : !this$zj.equals(other$zj)) return false;
    Object this$updateTime = this.getUpdateTime();
    Object other$updateTime = other.getUpdateTime();
    if (this$updateTime == null ? other$updateTime != null
        : !this$updateTime.equals(other$updateTime)) return false;
    Object this$orgs = this.getOrgs();
    Object other$orgs = other.getOrgs();
    // Under the java.util.List contract, lists are equal when they have the same size and pairwise
    // equal elements in the same order. So the same two organisations listed in swapped order make
    // the users unequal, and an empty list is not equal to a null one.
    if (this$orgs == null ? other$orgs != null : !this$orgs.equals(other$orgs)) return false;
    Object this$useTypes = this.getUseTypes();
    Object other$useTypes = other.getUseTypes();
    // Elements are compared with UserTypesVoIAM.equals, so each type must match on both its code
    // and its name.
    if (this$useTypes == null ? other$useTypes != null : !this$useTypes.equals(other$useTypes))
      return false;
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof UserVoIAM;
  }

  /**
   * Folds the fields in the same order as equals, multiplying by 59 and adding each field's hash,
   * or 43 for null. With every field null the first steps give 102 and 6061, and the result wraps
   * around silently once it passes the int range.
   */
  @Override
  public int hashCode() {
    int PRIME = 59;
    int result = 1;
    Object $userUiD = this.getUserUiD();
    result = result * PRIME + ($userUiD == null ? 43 : $userUiD.hashCode());
    Object $userName = this.getUserName();
    result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
    Object $lastName = this.getLastName();
    result = result * PRIME + ($lastName == null ? 43 : $lastName.hashCode());
    Object $firstName = this.getFirstName();
    result = result * PRIME + ($firstName == null ? 43 : $firstName.hashCode());
    Object $zhName = this.getZhName();
    result = result * PRIME + ($zhName == null ? 43 : $zhName.hashCode());
    Object $enName = this.getEnName();
    result = result * PRIME + ($enName == null ? 43 : $enName.hashCode());
    Object $pinyin = this.getPinyin();
    result = result * PRIME + ($pinyin == null ? 43 : $pinyin.hashCode());
    Object $birthday = this.getBirthday();
    result = result * PRIME + ($birthday == null ? 43 : $birthday.hashCode());
    Object $gender = this.getGender();
    result = result * PRIME + ($gender == null ? 43 : $gender.hashCode());
    Object $workNo = this.getWorkNo();
    result = result * PRIME + ($workNo == null ? 43 : $workNo.hashCode());
    Object $email = this.getEmail();
    result = result * PRIME + ($email == null ? 43 : $email.hashCode());
    Object $dutyCode = this.getDutyCode();
    result = result * PRIME + ($dutyCode == null ? 43 : $dutyCode.hashCode());
    Object $dutyName = this.getDutyName();
    result = result * PRIME + ($dutyName == null ? 43 : $dutyName.hashCode());
    Object $employeeTypeId = this.getEmployeeTypeId();
    result = result * PRIME + ($employeeTypeId == null ? 43 : $employeeTypeId.hashCode());
    Object $status = this.getStatus();
    result = result * PRIME + ($status == null ? 43 : $status.hashCode());
    Object $levelId = this.getLevelId();
    result = result * PRIME + ($levelId == null ? 43 : $levelId.hashCode());
    Object $mobile = this.getMobile();
    result = result * PRIME + ($mobile == null ? 43 : $mobile.hashCode());
    Object $persk = this.getPersk();
    result = result * PRIME + ($persk == null ? 43 : $persk.hashCode());
    Object $ort01 = this.getOrt01();
    result = result * PRIME + ($ort01 == null ? 43 : $ort01.hashCode());
    Object $outlookJob = this.getOutlookJob();
    result = result * PRIME + ($outlookJob == null ? 43 : $outlookJob.hashCode());
    Object $zj = this.getZj();
    result = result * PRIME + ($zj == null ? 43 : $zj.hashCode());
    Object $updateTime = this.getUpdateTime();
    result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
    Object $orgs = this.getOrgs();
    // A list's hash depends on every element's hashCode, here OrgsShortVoIAM.hashCode, and on
    // their order, so it agrees with the order-sensitive list equality in equals.
    result = result * PRIME + ($orgs == null ? 43 : $orgs.hashCode());
    Object $useTypes = this.getUseTypes();
    // Under the List contract an empty list hashes to 1, while a null list adds 43, so the two
    // states hash differently just as they compare differently.
    result = result * PRIME + ($useTypes == null ? 43 : $useTypes.hashCode());
    return result;
  }

  /**
   * Prints every field in declaration order, with null for unset ones. The two lists are rendered
   * by their own toString, which for the standard list types shows each element's toString inside
   * brackets.
   */
  @Override
  public String toString() {
    return "UserVoIAM(userUiD=" + this.getUserUiD() + ", userName=" + this.getUserName() + ", lastName=" + this.getLastName() + ", firstName=" + this.getFirstName() + ", zhName=" + this.getZhName() + ", enName=" + this.getEnName() + ", pinyin=" + this.getPinyin() + ", birthday=" + this.getBirthday() + ", gender=" + this.getGender() + ", workNo=" + this.getWorkNo() + ", email=" + this.getEmail() + ", dutyCode=" + this.getDutyCode() + ", dutyName=" + this.getDutyName() + ", employeeTypeId=" + this.getEmployeeTypeId() + ", status=" + this.getStatus() + ", levelId=" + this.getLevelId() + ", mobile=" + this.getMobile() + ", persk=" + this.getPersk() + ", ort01=" + this.getOrt01() + ", outlookJob=" + this.getOutlookJob() + ", zj=" + this.getZj() + ", updateTime=" + this.getUpdateTime() + ", orgs=" + this.getOrgs() + ", useTypes=" + this.getUseTypes() + ")";
  }
}
