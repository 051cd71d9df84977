package com.talteno.phone.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserDataStore {
   private UserDataStore() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static final class User extends GeneratedMessageLite<UserDataStore.User, UserDataStore.User.Builder> implements UserDataStore.UserOrBuilder {
      public static final int ACCOUNTID_FIELD_NUMBER = 1;
      private String accountId_ = "";
      public static final int AUTHENTICATIONIDENTITY_FIELD_NUMBER = 2;
      private String authenticationIdentity_ = "";
      public static final int MOBILE_FIELD_NUMBER = 3;
      private String mobile_ = "";
      public static final int AVATAR_FIELD_NUMBER = 4;
      private String avatar_ = "";
      public static final int USERNAME_FIELD_NUMBER = 5;
      private String userName_ = "";
      public static final int LOGINTYPE_FIELD_NUMBER = 6;
      private String loginType_ = "";
      public static final int GENDER_FIELD_NUMBER = 7;
      private String gender_ = "";
      public static final int EMAIL_FIELD_NUMBER = 8;
      private String email_ = "";
      public static final int HEIGHT_FIELD_NUMBER = 9;
      private int height_;
      public static final int WEIGHT_FIELD_NUMBER = 10;
      private int weight_;
      public static final int AGE_FIELD_NUMBER = 11;
      private int age_;
      public static final int PROVINCE_FIELD_NUMBER = 12;
      private String province_ = "";
      public static final int CITY_FIELD_NUMBER = 13;
      private String city_ = "";
      public static final int COUNTRY_FIELD_NUMBER = 14;
      private String country_ = "";
      public static final int GMTCREATE_FIELD_NUMBER = 15;
      private long gmtCreate_;
      public static final int GMTMODIFIED_FIELD_NUMBER = 16;
      private long gmtModified_;
      private static final UserDataStore.User DEFAULT_INSTANCE = new UserDataStore.User();
      private static volatile Parser<UserDataStore.User> PARSER;

      private User() {
      }

      public String getAccountId() {
         return this.accountId_;
      }

      public ByteString getAccountIdBytes() {
         return ByteString.copyFromUtf8(this.accountId_);
      }

      private void setAccountId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.accountId_ = value;
         }
      }

      private void clearAccountId() {
         this.accountId_ = getDefaultInstance().getAccountId();
      }

      private void setAccountIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.accountId_ = value.toStringUtf8();
         }
      }

      public String getAuthenticationIdentity() {
         return this.authenticationIdentity_;
      }

      public ByteString getAuthenticationIdentityBytes() {
         return ByteString.copyFromUtf8(this.authenticationIdentity_);
      }

      private void setAuthenticationIdentity(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.authenticationIdentity_ = value;
         }
      }

      private void clearAuthenticationIdentity() {
         this.authenticationIdentity_ = getDefaultInstance().getAuthenticationIdentity();
      }

      private void setAuthenticationIdentityBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.authenticationIdentity_ = value.toStringUtf8();
         }
      }

      public String getMobile() {
         return this.mobile_;
      }

      public ByteString getMobileBytes() {
         return ByteString.copyFromUtf8(this.mobile_);
      }

      private void setMobile(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.mobile_ = value;
         }
      }

      private void clearMobile() {
         this.mobile_ = getDefaultInstance().getMobile();
      }

      private void setMobileBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.mobile_ = value.toStringUtf8();
         }
      }

      public String getAvatar() {
         return this.avatar_;
      }

      public ByteString getAvatarBytes() {
         return ByteString.copyFromUtf8(this.avatar_);
      }

      private void setAvatar(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.avatar_ = value;
         }
      }

      private void clearAvatar() {
         this.avatar_ = getDefaultInstance().getAvatar();
      }

      private void setAvatarBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.avatar_ = value.toStringUtf8();
         }
      }

      public String getUserName() {
         return this.userName_;
      }

      public ByteString getUserNameBytes() {
         return ByteString.copyFromUtf8(this.userName_);
      }

      private void setUserName(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.userName_ = value;
         }
      }

      private void clearUserName() {
         this.userName_ = getDefaultInstance().getUserName();
      }

      private void setUserNameBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.userName_ = value.toStringUtf8();
         }
      }

      public String getLoginType() {
         return this.loginType_;
      }

      public ByteString getLoginTypeBytes() {
         return ByteString.copyFromUtf8(this.loginType_);
      }

      private void setLoginType(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.loginType_ = value;
         }
      }

      private void clearLoginType() {
         this.loginType_ = getDefaultInstance().getLoginType();
      }

      private void setLoginTypeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.loginType_ = value.toStringUtf8();
         }
      }

      public String getGender() {
         return this.gender_;
      }

      public ByteString getGenderBytes() {
         return ByteString.copyFromUtf8(this.gender_);
      }

      private void setGender(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.gender_ = value;
         }
      }

      private void clearGender() {
         this.gender_ = getDefaultInstance().getGender();
      }

      private void setGenderBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.gender_ = value.toStringUtf8();
         }
      }

      public String getEmail() {
         return this.email_;
      }

      public ByteString getEmailBytes() {
         return ByteString.copyFromUtf8(this.email_);
      }

      private void setEmail(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.email_ = value;
         }
      }

      private void clearEmail() {
         this.email_ = getDefaultInstance().getEmail();
      }

      private void setEmailBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.email_ = value.toStringUtf8();
         }
      }

      public int getHeight() {
         return this.height_;
      }

      private void setHeight(int value) {
         this.height_ = value;
      }

      private void clearHeight() {
         this.height_ = 0;
      }

      public int getWeight() {
         return this.weight_;
      }

      private void setWeight(int value) {
         this.weight_ = value;
      }

      private void clearWeight() {
         this.weight_ = 0;
      }

      public int getAge() {
         return this.age_;
      }

      private void setAge(int value) {
         this.age_ = value;
      }

      private void clearAge() {
         this.age_ = 0;
      }

      public String getProvince() {
         return this.province_;
      }

      public ByteString getProvinceBytes() {
         return ByteString.copyFromUtf8(this.province_);
      }

      private void setProvince(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.province_ = value;
         }
      }

      private void clearProvince() {
         this.province_ = getDefaultInstance().getProvince();
      }

      private void setProvinceBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.province_ = value.toStringUtf8();
         }
      }

      public String getCity() {
         return this.city_;
      }

      public ByteString getCityBytes() {
         return ByteString.copyFromUtf8(this.city_);
      }

      private void setCity(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.city_ = value;
         }
      }

      private void clearCity() {
         this.city_ = getDefaultInstance().getCity();
      }

      private void setCityBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.city_ = value.toStringUtf8();
         }
      }

      public String getCountry() {
         return this.country_;
      }

      public ByteString getCountryBytes() {
         return ByteString.copyFromUtf8(this.country_);
      }

      private void setCountry(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.country_ = value;
         }
      }

      private void clearCountry() {
         this.country_ = getDefaultInstance().getCountry();
      }

      private void setCountryBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            checkByteStringIsUtf8(value);
            this.country_ = value.toStringUtf8();
         }
      }

      public long getGmtCreate() {
         return this.gmtCreate_;
      }

      private void setGmtCreate(long value) {
         this.gmtCreate_ = value;
      }

      private void clearGmtCreate() {
         this.gmtCreate_ = 0L;
      }

      public long getGmtModified() {
         return this.gmtModified_;
      }

      private void setGmtModified(long value) {
         this.gmtModified_ = value;
      }

      private void clearGmtModified() {
         this.gmtModified_ = 0L;
      }

      public static UserDataStore.User parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (UserDataStore.User)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UserDataStore.User parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserDataStore.User)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UserDataStore.User parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (UserDataStore.User)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UserDataStore.User parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserDataStore.User)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UserDataStore.User parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (UserDataStore.User)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static UserDataStore.User parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (UserDataStore.User)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static UserDataStore.User parseFrom(InputStream input) throws IOException {
         return (UserDataStore.User)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static UserDataStore.User parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserDataStore.User)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UserDataStore.User parseDelimitedFrom(InputStream input) throws IOException {
         return (UserDataStore.User)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static UserDataStore.User parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserDataStore.User)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UserDataStore.User parseFrom(CodedInputStream input) throws IOException {
         return (UserDataStore.User)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static UserDataStore.User parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (UserDataStore.User)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static UserDataStore.User.Builder newBuilder() {
         return (UserDataStore.User.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static UserDataStore.User.Builder newBuilder(UserDataStore.User prototype) {
         return (UserDataStore.User.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new UserDataStore.User();
         case NEW_BUILDER:
            return new UserDataStore.User.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"accountId_", "authenticationIdentity_", "mobile_", "avatar_", "userName_", "loginType_", "gender_", "email_", "height_", "weight_", "age_", "province_", "city_", "country_", "gmtCreate_", "gmtModified_"};
            String info = "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ\bȈ\t\u0004\n\u0004\u000b\u0004\fȈ\rȈ\u000eȈ\u000f\u0002\u0010\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<UserDataStore.User> parser = PARSER;
            if (parser == null) {
               synchronized(UserDataStore.User.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      static UserDataStore.User defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static UserDataStore.User getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<UserDataStore.User> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      // Static accessors through which the Builder mutates the private fields.
      static void assignAccountId(UserDataStore.User user, String value) {
         user.setAccountId(value);
      }

      static void assignAccountIdBytes(UserDataStore.User user, ByteString value) {
         user.setAccountIdBytes(value);
      }

      static void resetAccountId(UserDataStore.User user) {
         user.clearAccountId();
      }

      static void assignAuthenticationIdentity(UserDataStore.User user, String value) {
         user.setAuthenticationIdentity(value);
      }

      static void assignAuthenticationIdentityBytes(UserDataStore.User user, ByteString value) {
         user.setAuthenticationIdentityBytes(value);
      }

      static void resetAuthenticationIdentity(UserDataStore.User user) {
         user.clearAuthenticationIdentity();
      }

      static void assignMobile(UserDataStore.User user, String value) {
         user.setMobile(value);
      }

      static void assignMobileBytes(UserDataStore.User user, ByteString value) {
         user.setMobileBytes(value);
      }

      static void resetMobile(UserDataStore.User user) {
         user.clearMobile();
      }

      static void assignAvatar(UserDataStore.User user, String value) {
         user.setAvatar(value);
      }

      static void assignAvatarBytes(UserDataStore.User user, ByteString value) {
         user.setAvatarBytes(value);
      }

      static void resetAvatar(UserDataStore.User user) {
         user.clearAvatar();
      }

      static void assignUserName(UserDataStore.User user, String value) {
         user.setUserName(value);
      }

      static void assignUserNameBytes(UserDataStore.User user, ByteString value) {
         user.setUserNameBytes(value);
      }

      static void resetUserName(UserDataStore.User user) {
         user.clearUserName();
      }

      static void assignLoginType(UserDataStore.User user, String value) {
         user.setLoginType(value);
      }

      static void assignLoginTypeBytes(UserDataStore.User user, ByteString value) {
         user.setLoginTypeBytes(value);
      }

      static void resetLoginType(UserDataStore.User user) {
         user.clearLoginType();
      }

      static void assignGender(UserDataStore.User user, String value) {
         user.setGender(value);
      }

      static void assignGenderBytes(UserDataStore.User user, ByteString value) {
         user.setGenderBytes(value);
      }

      static void resetGender(UserDataStore.User user) {
         user.clearGender();
      }

      static void assignEmail(UserDataStore.User user, String value) {
         user.setEmail(value);
      }

      static void assignEmailBytes(UserDataStore.User user, ByteString value) {
         user.setEmailBytes(value);
      }

      static void resetEmail(UserDataStore.User user) {
         user.clearEmail();
      }

      static void assignHeight(UserDataStore.User user, int value) {
         user.setHeight(value);
      }

      static void resetHeight(UserDataStore.User user) {
         user.clearHeight();
      }

      static void assignWeight(UserDataStore.User user, int value) {
         user.setWeight(value);
      }

      static void resetWeight(UserDataStore.User user) {
         user.clearWeight();
      }

      static void assignAge(UserDataStore.User user, int value) {
         user.setAge(value);
      }

      static void resetAge(UserDataStore.User user) {
         user.clearAge();
      }

      static void assignProvince(UserDataStore.User user, String value) {
         user.setProvince(value);
      }

      static void assignProvinceBytes(UserDataStore.User user, ByteString value) {
         user.setProvinceBytes(value);
      }

      static void resetProvince(UserDataStore.User user) {
         user.clearProvince();
      }

      static void assignCity(UserDataStore.User user, String value) {
         user.setCity(value);
      }

      static void assignCityBytes(UserDataStore.User user, ByteString value) {
         user.setCityBytes(value);
      }

      static void resetCity(UserDataStore.User user) {
         user.clearCity();
      }

      static void assignCountry(UserDataStore.User user, String value) {
         user.setCountry(value);
      }

      static void assignCountryBytes(UserDataStore.User user, ByteString value) {
         user.setCountryBytes(value);
      }

      static void resetCountry(UserDataStore.User user) {
         user.clearCountry();
      }

      static void assignGmtCreate(UserDataStore.User user, long value) {
         user.setGmtCreate(value);
      }

      static void resetGmtCreate(UserDataStore.User user) {
         user.clearGmtCreate();
      }

      static void assignGmtModified(UserDataStore.User user, long value) {
         user.setGmtModified(value);
      }

      static void resetGmtModified(UserDataStore.User user) {
         user.clearGmtModified();
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(UserDataStore.User.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserDataStore.User, UserDataStore.User.Builder> implements UserDataStore.UserOrBuilder {
         private Builder() {
            super(UserDataStore.User.defaultInstance());
         }

         public String getAccountId() {
            return ((UserDataStore.User)this.instance).getAccountId();
         }

         public ByteString getAccountIdBytes() {
            return ((UserDataStore.User)this.instance).getAccountIdBytes();
         }

         public UserDataStore.User.Builder setAccountId(String value) {
            this.copyOnWrite();
            UserDataStore.User.assignAccountId((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearAccountId() {
            this.copyOnWrite();
            UserDataStore.User.resetAccountId((UserDataStore.User)this.instance);
            return this;
         }

         public UserDataStore.User.Builder setAccountIdBytes(ByteString value) {
            this.copyOnWrite();
            UserDataStore.User.assignAccountIdBytes((UserDataStore.User)this.instance, value);
            return this;
         }

         public String getAuthenticationIdentity() {
            return ((UserDataStore.User)this.instance).getAuthenticationIdentity();
         }

         public ByteString getAuthenticationIdentityBytes() {
            return ((UserDataStore.User)this.instance).getAuthenticationIdentityBytes();
         }

         public UserDataStore.User.Builder setAuthenticationIdentity(String value) {
            this.copyOnWrite();
            UserDataStore.User.assignAuthenticationIdentity((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearAuthenticationIdentity() {
            this.copyOnWrite();
            UserDataStore.User.resetAuthenticationIdentity((UserDataStore.User)this.instance);
            return this;
         }

         public UserDataStore.User.Builder setAuthenticationIdentityBytes(ByteString value) {
            this.copyOnWrite();
            UserDataStore.User.assignAuthenticationIdentityBytes((UserDataStore.User)this.instance, value);
            return this;
         }

         public String getMobile() {
            return ((UserDataStore.User)this.instance).getMobile();
         }

         public ByteString getMobileBytes() {
            return ((UserDataStore.User)this.instance).getMobileBytes();
         }

         public UserDataStore.User.Builder setMobile(String value) {
            this.copyOnWrite();
            UserDataStore.User.assignMobile((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearMobile() {
            this.copyOnWrite();
            UserDataStore.User.resetMobile((UserDataStore.User)this.instance);
            return this;
         }

         public UserDataStore.User.Builder setMobileBytes(ByteString value) {
            this.copyOnWrite();
            UserDataStore.User.assignMobileBytes((UserDataStore.User)this.instance, value);
            return this;
         }

         public String getAvatar() {
            return ((UserDataStore.User)this.instance).getAvatar();
         }

         public ByteString getAvatarBytes() {
            return ((UserDataStore.User)this.instance).getAvatarBytes();
         }

         public UserDataStore.User.Builder setAvatar(String value) {
            this.copyOnWrite();
            UserDataStore.User.assignAvatar((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearAvatar() {
            this.copyOnWrite();
            UserDataStore.User.resetAvatar((UserDataStore.User)this.instance);
            return this;
         }

         public UserDataStore.User.Builder setAvatarBytes(ByteString value) {
            this.copyOnWrite();
            UserDataStore.User.assignAvatarBytes((UserDataStore.User)this.instance, value);
            return this;
         }

         public String getUserName() {
            return ((UserDataStore.User)this.instance).getUserName();
         }

         public ByteString getUserNameBytes() {
            return ((UserDataStore.User)this.instance).getUserNameBytes();
         }

         public UserDataStore.User.Builder setUserName(String value) {
            this.copyOnWrite();
            UserDataStore.User.assignUserName((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearUserName() {
            this.copyOnWrite();
            UserDataStore.User.resetUserName((UserDataStore.User)this.instance);
            return this;
         }

         public UserDataStore.User.Builder setUserNameBytes(ByteString value) {
            this.copyOnWrite();
            UserDataStore.User.assignUserNameBytes((UserDataStore.User)this.instance, value);
            return this;
         }

         public String getLoginType() {
            return ((UserDataStore.User)this.instance).getLoginType();
         }

         public ByteString getLoginTypeBytes() {
            return ((UserDataStore.User)this.instance).getLoginTypeBytes();
         }

         public UserDataStore.User.Builder setLoginType(String value) {
            this.copyOnWrite();
            UserDataStore.User.assignLoginType((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearLoginType() {
            this.copyOnWrite();
            UserDataStore.User.resetLoginType((UserDataStore.User)this.instance);
            return this;
         }

         public UserDataStore.User.Builder setLoginTypeBytes(ByteString value) {
            this.copyOnWrite();
            UserDataStore.User.assignLoginTypeBytes((UserDataStore.User)this.instance, value);
            return this;
         }

         public String getGender() {
            return ((UserDataStore.User)this.instance).getGender();
         }

         public ByteString getGenderBytes() {
            return ((UserDataStore.User)this.instance).getGenderBytes();
         }

         public UserDataStore.User.Builder setGender(String value) {
            this.copyOnWrite();
            UserDataStore.User.assignGender((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearGender() {
            this.copyOnWrite();
            UserDataStore.User.resetGender((UserDataStore.User)this.instance);
            return this;
         }

         public UserDataStore.User.Builder setGenderBytes(ByteString value) {
            this.copyOnWrite();
            UserDataStore.User.assignGenderBytes((UserDataStore.User)this.instance, value);
            return this;
         }

         public String getEmail() {
            return ((UserDataStore.User)this.instance).getEmail();
         }

         public ByteString getEmailBytes() {
            return ((UserDataStore.User)this.instance).getEmailBytes();
         }

         public UserDataStore.User.Builder setEmail(String value) {
            this.copyOnWrite();
            UserDataStore.User.assignEmail((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearEmail() {
            this.copyOnWrite();
            UserDataStore.User.resetEmail((UserDataStore.User)this.instance);
            return this;
         }

         public UserDataStore.User.Builder setEmailBytes(ByteString value) {
            this.copyOnWrite();
            UserDataStore.User.assignEmailBytes((UserDataStore.User)this.instance, value);
            return this;
         }

         public int getHeight() {
            return ((UserDataStore.User)this.instance).getHeight();
         }

         public UserDataStore.User.Builder setHeight(int value) {
            this.copyOnWrite();
            UserDataStore.User.assignHeight((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearHeight() {
            this.copyOnWrite();
            UserDataStore.User.resetHeight((UserDataStore.User)this.instance);
            return this;
         }

         public int getWeight() {
            return ((UserDataStore.User)this.instance).getWeight();
         }

         public UserDataStore.User.Builder setWeight(int value) {
            this.copyOnWrite();
            UserDataStore.User.assignWeight((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearWeight() {
            this.copyOnWrite();
            UserDataStore.User.resetWeight((UserDataStore.User)this.instance);
            return this;
         }

         public int getAge() {
            return ((UserDataStore.User)this.instance).getAge();
         }

         public UserDataStore.User.Builder setAge(int value) {
            this.copyOnWrite();
            UserDataStore.User.assignAge((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearAge() {
            this.copyOnWrite();
            UserDataStore.User.resetAge((UserDataStore.User)this.instance);
            return this;
         }

         public String getProvince() {
            return ((UserDataStore.User)this.instance).getProvince();
         }

         public ByteString getProvinceBytes() {
            return ((UserDataStore.User)this.instance).getProvinceBytes();
         }

         public UserDataStore.User.Builder setProvince(String value) {
            this.copyOnWrite();
            UserDataStore.User.assignProvince((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearProvince() {
            this.copyOnWrite();
            UserDataStore.User.resetProvince((UserDataStore.User)this.instance);
            return this;
         }

         public UserDataStore.User.Builder setProvinceBytes(ByteString value) {
            this.copyOnWrite();
            UserDataStore.User.assignProvinceBytes((UserDataStore.User)this.instance, value);
            return this;
         }

         public String getCity() {
            return ((UserDataStore.User)this.instance).getCity();
         }

         public ByteString getCityBytes() {
            return ((UserDataStore.User)this.instance).getCityBytes();
         }

         public UserDataStore.User.Builder setCity(String value) {
            this.copyOnWrite();
            UserDataStore.User.assignCity((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearCity() {
            this.copyOnWrite();
            UserDataStore.User.resetCity((UserDataStore.User)this.instance);
            return this;
         }

         public UserDataStore.User.Builder setCityBytes(ByteString value) {
            this.copyOnWrite();
            UserDataStore.User.assignCityBytes((UserDataStore.User)this.instance, value);
            return this;
         }

         public String getCountry() {
            return ((UserDataStore.User)this.instance).getCountry();
         }

         public ByteString getCountryBytes() {
            return ((UserDataStore.User)this.instance).getCountryBytes();
         }

         public UserDataStore.User.Builder setCountry(String value) {
            this.copyOnWrite();
            UserDataStore.User.assignCountry((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearCountry() {
            this.copyOnWrite();
            UserDataStore.User.resetCountry((UserDataStore.User)this.instance);
            return this;
         }

         public UserDataStore.User.Builder setCountryBytes(ByteString value) {
            this.copyOnWrite();
            UserDataStore.User.assignCountryBytes((UserDataStore.User)this.instance, value);
            return this;
         }

         public long getGmtCreate() {
            return ((UserDataStore.User)this.instance).getGmtCreate();
         }

         public UserDataStore.User.Builder setGmtCreate(long value) {
            this.copyOnWrite();
            UserDataStore.User.assignGmtCreate((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearGmtCreate() {
            this.copyOnWrite();
            UserDataStore.User.resetGmtCreate((UserDataStore.User)this.instance);
            return this;
         }

         public long getGmtModified() {
            return ((UserDataStore.User)this.instance).getGmtModified();
         }

         public UserDataStore.User.Builder setGmtModified(long value) {
            this.copyOnWrite();
            UserDataStore.User.assignGmtModified((UserDataStore.User)this.instance, value);
            return this;
         }

         public UserDataStore.User.Builder clearGmtModified() {
            this.copyOnWrite();
            UserDataStore.User.resetGmtModified((UserDataStore.User)this.instance);
            return this;
         }
      }
   }

   public interface UserOrBuilder extends MessageLiteOrBuilder {
      String getAccountId();

      ByteString getAccountIdBytes();

      String getAuthenticationIdentity();

      ByteString getAuthenticationIdentityBytes();

      String getMobile();

      ByteString getMobileBytes();

      String getAvatar();

      ByteString getAvatarBytes();

      String getUserName();

      ByteString getUserNameBytes();

      String getLoginType();

      ByteString getLoginTypeBytes();

      String getGender();

      ByteString getGenderBytes();

      String getEmail();

      ByteString getEmailBytes();

      int getHeight();

      int getWeight();

      int getAge();

      String getProvince();

      ByteString getProvinceBytes();

      String getCity();

      ByteString getCityBytes();

      String getCountry();

      ByteString getCountryBytes();

      long getGmtCreate();

      long getGmtModified();
   }
}
