package com.talteno.phone.proto;

public final class TokenDataStore {
  private TokenDataStore() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static final class Token extends
      com.google.protobuf.GeneratedMessageLite<
          Token, Token.Builder> implements
      TokenOrBuilder {
    private Token() {
      accessToken_ = "";
      tokenType_ = "";
      refreshToken_ = "";
    }
    public static final int ACCESSTOKEN_FIELD_NUMBER = 1;
    private String accessToken_;
    /**
     * <code>string accessToken = 1;</code>
     * @return The accessToken.
     */
    @Override
    public String getAccessToken() {
      return accessToken_;
    }
    /**
     * <code>string accessToken = 1;</code>
     * @return The bytes for accessToken.
     */
    @Override
    public com.google.protobuf.ByteString
        getAccessTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(accessToken_);
    }
    /**
     * <code>string accessToken = 1;</code>
     * @param value The accessToken to set.
     */
    private void setAccessToken(
        String value) {
      value.getClass();
  accessToken_ = value;
    }
    /**
     * <code>string accessToken = 1;</code>
     */
    private void clearAccessToken() {
      accessToken_ = getDefaultInstance().getAccessToken();
    }
    /**
     * <code>string accessToken = 1;</code>
     * @param value The bytes for accessToken to set.
     */
    private void setAccessTokenBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      accessToken_ = value.toStringUtf8();

    }

    public static final int TOKENTYPE_FIELD_NUMBER = 2;
    private String tokenType_;
    /**
     * <code>string tokenType = 2;</code>
     * @return The tokenType.
     */
    @Override
    public String getTokenType() {
      return tokenType_;
    }
    /**
     * <code>string tokenType = 2;</code>
     * @return The bytes for tokenType.
     */
    @Override
    public com.google.protobuf.ByteString
        getTokenTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tokenType_);
    }
    /**
     * <code>string tokenType = 2;</code>
     * @param value The tokenType to set.
     */
    private void setTokenType(
        String value) {
      value.getClass();
  tokenType_ = value;
    }
    /**
     * <code>string tokenType = 2;</code>
     */
    private void clearTokenType() {
      tokenType_ = getDefaultInstance().getTokenType();
    }
    /**
     * <code>string tokenType = 2;</code>
     * @param value The bytes for tokenType to set.
     */
    private void setTokenTypeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      tokenType_ = value.toStringUtf8();

    }

    public static final int REFRESHTOKEN_FIELD_NUMBER = 3;
    private String refreshToken_;
    /**
     * <code>string refreshToken = 3;</code>
     * @return The refreshToken.
     */
    @Override
    public String getRefreshToken() {
      return refreshToken_;
    }
    /**
     * <code>string refreshToken = 3;</code>
     * @return The bytes for refreshToken.
     */
    @Override
    public com.google.protobuf.ByteString
        getRefreshTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(refreshToken_);
    }
    /**
     * <code>string refreshToken = 3;</code>
     * @param value The refreshToken to set.
     */
    private void setRefreshToken(
        String value) {
      value.getClass();
  refreshToken_ = value;
    }
    /**
     * <code>string refreshToken = 3;</code>
     */
    private void clearRefreshToken() {
      refreshToken_ = getDefaultInstance().getRefreshToken();
    }
    /**
     * <code>string refreshToken = 3;</code>
     * @param value The bytes for refreshToken to set.
     */
    private void setRefreshTokenBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      refreshToken_ = value.toStringUtf8();

    }

    public static final int EXPIRESIN_FIELD_NUMBER = 4;
    private long expiresIn_;
    /**
     * <code>int64 expiresIn = 4;</code>
     * @return The expiresIn.
     */
    @Override
    public long getExpiresIn() {
      return expiresIn_;
    }
    /**
     * <code>int64 expiresIn = 4;</code>
     * @param value The expiresIn to set.
     */
    private void setExpiresIn(long value) {

      expiresIn_ = value;
    }
    /**
     * <code>int64 expiresIn = 4;</code>
     */
    private void clearExpiresIn() {

      expiresIn_ = 0L;
    }

    public static Token parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Token parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Token parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Token parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Token parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Token parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Token parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Token parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Token parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Token parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Token parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Token parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Token prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Token, Builder> implements
        TokenOrBuilder {
      // Construct using com.talteno.phone.proto.TokenDataStore.Token.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string accessToken = 1;</code>
       * @return The accessToken.
       */
      @Override
      public String getAccessToken() {
        return instance.getAccessToken();
      }
      /**
       * <code>string accessToken = 1;</code>
       * @return The bytes for accessToken.
       */
      @Override
      public com.google.protobuf.ByteString
          getAccessTokenBytes() {
        return instance.getAccessTokenBytes();
      }
      /**
       * <code>string accessToken = 1;</code>
       * @param value The accessToken to set.
       * @return This builder for chaining.
       */
      public Builder setAccessToken(
          String value) {
        copyOnWrite();
        instance.setAccessToken(value);
        return this;
      }
      /**
       * <code>string accessToken = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAccessToken() {
        copyOnWrite();
        instance.clearAccessToken();
        return this;
      }
      /**
       * <code>string accessToken = 1;</code>
       * @param value The bytes for accessToken to set.
       * @return This builder for chaining.
       */
      public Builder setAccessTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAccessTokenBytes(value);
        return this;
      }

      /**
       * <code>string tokenType = 2;</code>
       * @return The tokenType.
       */
      @Override
      public String getTokenType() {
        return instance.getTokenType();
      }
      /**
       * <code>string tokenType = 2;</code>
       * @return The bytes for tokenType.
       */
      @Override
      public com.google.protobuf.ByteString
          getTokenTypeBytes() {
        return instance.getTokenTypeBytes();
      }
      /**
       * <code>string tokenType = 2;</code>
       * @param value The tokenType to set.
       * @return This builder for chaining.
       */
      public Builder setTokenType(
          String value) {
        copyOnWrite();
        instance.setTokenType(value);
        return this;
      }
      /**
       * <code>string tokenType = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTokenType() {
        copyOnWrite();
        instance.clearTokenType();
        return this;
      }
      /**
       * <code>string tokenType = 2;</code>
       * @param value The bytes for tokenType to set.
       * @return This builder for chaining.
       */
      public Builder setTokenTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTokenTypeBytes(value);
        return this;
      }

      /**
       * <code>string refreshToken = 3;</code>
       * @return The refreshToken.
       */
      @Override
      public String getRefreshToken() {
        return instance.getRefreshToken();
      }
      /**
       * <code>string refreshToken = 3;</code>
       * @return The bytes for refreshToken.
       */
      @Override
      public com.google.protobuf.ByteString
          getRefreshTokenBytes() {
        return instance.getRefreshTokenBytes();
      }
      /**
       * <code>string refreshToken = 3;</code>
       * @param value The refreshToken to set.
       * @return This builder for chaining.
       */
      public Builder setRefreshToken(
          String value) {
        copyOnWrite();
        instance.setRefreshToken(value);
        return this;
      }
      /**
       * <code>string refreshToken = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearRefreshToken() {
        copyOnWrite();
        instance.clearRefreshToken();
        return this;
      }
      /**
       * <code>string refreshToken = 3;</code>
       * @param value The bytes for refreshToken to set.
       * @return This builder for chaining.
       */
      public Builder setRefreshTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRefreshTokenBytes(value);
        return this;
      }

      /**
       * <code>int64 expiresIn = 4;</code>
       * @return The expiresIn.
       */
      @Override
      public long getExpiresIn() {
        return instance.getExpiresIn();
      }
      /**
       * <code>int64 expiresIn = 4;</code>
       * @param value The expiresIn to set.
       * @return This builder for chaining.
       */
      public Builder setExpiresIn(long value) {
        copyOnWrite();
        instance.setExpiresIn(value);
        return this;
      }
      /**
       * <code>int64 expiresIn = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearExpiresIn() {
        copyOnWrite();
        instance.clearExpiresIn();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Token();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "accessToken_",
              "tokenType_",
              "refreshToken_",
              "expiresIn_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003" +
                "Ȉ\u0004\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Token> parser = PARSER;
          if (parser == null) {
            synchronized (Token.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Token>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final Token DEFAULT_INSTANCE;
    static {
      Token defaultInstance = new Token();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Token.class, defaultInstance);
    }

    public static Token getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Token> PARSER;

    public static com.google.protobuf.Parser<Token> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TokenOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string accessToken = 1;</code>
     * @return The accessToken.
     */
    String getAccessToken();
    /**
     * <code>string accessToken = 1;</code>
     * @return The bytes for accessToken.
     */
    com.google.protobuf.ByteString
        getAccessTokenBytes();

    /**
     * <code>string tokenType = 2;</code>
     * @return The tokenType.
     */
    String getTokenType();
    /**
     * <code>string tokenType = 2;</code>
     * @return The bytes for tokenType.
     */
    com.google.protobuf.ByteString
        getTokenTypeBytes();

    /**
     * <code>string refreshToken = 3;</code>
     * @return The refreshToken.
     */
    String getRefreshToken();
    /**
     * <code>string refreshToken = 3;</code>
     * @return The bytes for refreshToken.
     */
    com.google.protobuf.ByteString
        getRefreshTokenBytes();

    /**
     * <code>int64 expiresIn = 4;</code>
     * @return The expiresIn.
     */
    long getExpiresIn();
  }
}
