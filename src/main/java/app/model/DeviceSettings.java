package app.model;

/**
 * Flat holder of host, user, session, cache, log, device, app, auth and status values. All fields
 * are public and no setter validates, so any value, null or negative, is stored as given.
 */
public class DeviceSettings {

    // Getters y setters para la configuración del host

    /**
     * Establece el nombre del host.
     * @param value nuevo nombre del host.
     */
    public void setHostName(String value) {
        // hostName and hostAddress are not set by any constructor. They stay null until assigned
        // here or through the field.
        hostName = value;
    }

    /**
     * Obtiene el puerto del host.
     * @return puerto del host.
     */
    public int getHostPort() {
        // hostPort is a plain int, and nothing limits it to the 0–65535 port range.
        return hostPort;
    }

    /**
     * Establece la dirección del host.
     * @param value dirección del host.
     */
    public void setHostAddress(String value) {
        hostAddress = value;
    }

    /**
     * Obtiene el tiempo de espera del host.
     * @return tiempo de espera del host.
     */
    public int getHostTimeout() {
        // The class fixes no unit for hostTimeout, retryDelay, requestTimeout or requestBackoff,
        // so callers must agree on one.
        return hostTimeout;
    }

    /**
     * Establece el puerto del host.
     * @param value puerto del host.
     */
    public void setHostPort(int value) {
        hostPort = value;
    }

    // Getters y setters para la configuración del usuario

    /**
     * Obtiene el nombre de usuario.
     * @return nombre de usuario.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Establece el nombre de usuario.
     * @param value nombre de usuario.
     */
    public void setUserName(String value) {
        userName = value;
    }

    /**
     * Obtiene el conteo de reintentos del usuario.
     * @return número de reintentos del usuario.
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Obtiene el retraso entre reintentos del usuario.
     * @return tiempo de retraso entre reintentos.
     */
    public int getRetryDelay() {
        return retryDelay;
    }

    /**
     * Establece el ID de la sesión.
     * @param value nuevo ID de la sesión.
     */
    public void setSessionId(String value) {
        sessionId = value;
    }

    /**
     * Obtiene el tamaño del búfer.
     * @return tamaño del búfer.
     */
    public int getBufferSize() {
        return bufferSize;
    }

    /**
     * Obtiene el límite de búfer.
     * @return límite de búfer.
     */
    public int getBufferLimit() {
        // bufferLimit is never compared with bufferSize, so either may be larger.
        return bufferLimit;
    }

    /**
     * Obtiene el ID de la sesión.
     * @return ID de la sesión.
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Obtiene el tamaño del caché.
     * @return tamaño del caché.
     */
    public int getCacheSize() {
        return cacheSize;
    }

    /**
     * Obtiene el límite de caché.
     * @return límite de caché.
     */
    public int getCacheLimit() {
        // cacheLimit is never compared with cacheSize, so either may be larger.
        return cacheLimit;
    }

    /**
     * Establece el nombre del esquema.
     * @param value nombre del esquema.
     */
    public void setSchemaName(String value) {
        schemaName = value;
    }

    /**
     * Establece el tiempo de espera de la solicitud.
     * @param value tiempo de espera de la solicitud.
     */
    public void setRequestTimeout(int value) {
        // requestTimeout, requestRetries and requestBackoff take any int, including zero or
        // negative values.
        requestTimeout = value;
    }

    /**
     * Obtiene el tiempo de espera de la solicitud.
     * @return tiempo de espera de la solicitud.
     */
    public int getRequestTimeout() {
        return requestTimeout;
    }

    /**
     * Obtiene el número de reintentos de la solicitud.
     * @return número de reintentos de la solicitud.
     */
    public int getRequestRetries() {
        return requestRetries;
    }

    // Getters y setters para la configuración del caché

    /**
     * Establece el directorio del caché.
     * @param value directorio del caché.
     */
    public void setCacheDir(String value) {
        // cacheDir, cacheKey and cacheName are not set by any constructor and stay null until
        // assigned.
        cacheDir = value;
    }

    /**
     * Establece la clave del caché.
     * @param value clave del caché.
     */
    public void setCacheKey(String value) {
        cacheKey = value;
    }

    /**
     * Establece el nombre del caché.
     * @param value nombre del caché.
     */
    public void setCacheName(String value) {
        cacheName = value;
    }

    /**
     * Establece el tamaño del caché.
     * @param value tamaño del caché.
     */
    public void setCacheSize(int value) {
        cacheSize = value;
    }

    /**
     * Establece el límite de caché.
     * @param value límite de caché.
     */
    public void setCacheLimit(int value) {
        cacheLimit = value;
    }

    // Getters y setters para la configuración del registro de logs

    /**
     * Establece la ruta de los logs.
     * @param value ruta de los logs.
     */
    public void setLogPath(String value) {
        // logPath is not set by any constructor, while logLevel is.
        logPath = value;
    }

    /**
     * Obtiene el nivel de log.
     * @return nivel de log.
     */
    public String getLogLevel() {
        return logLevel;
    }

    /**
     * Establece el nivel de log.
     * @param value nivel de log.
     */
    public void setLogLevel(String value) {
        logLevel = value;
    }

    // Getters y setters para la configuración de la autenticación

    /**
     * Obtiene el nombre del esquema.
     * @return nombre del esquema.
     */
    public String getSchemaName() {
        return schemaName;
    }

    /**
     * Obtiene el nombre de autenticación.
     * @return nombre de autenticación.
     */
    public String getAuthUser() {
        return authUser;
    }

    /**
     * Establece el reino de autenticación.
     * @param value reino de autenticación.
     */
    public void setAuthRealm(String value) {
        // authRealm, authSalt, authHash and authSecret are set only by these setters or through
        // the fields. Both constructors leave them null.
        authRealm = value;
    }

    /**
     * Establece la sal de autenticación.
     * @param value sal de autenticación.
     */
    public void setAuthSalt(String value) {
        authSalt = value;
    }

    /**
     * Establece el hash de autenticación.
     * @param value hash de autenticación.
     */
    public void setAuthHash(String value) {
        authHash = value;
    }

    /**
     * Establece el secreto de autenticación.
     * @param value secreto de autenticación.
     */
    public void setAuthSecret(String value) {
        authSecret = value;
    }

    /**
     * Establece el número de intentos de autenticación.
     * @param value número de intentos de autenticación.
     */
    public void setAuthTries(int value) {
        authTries = value;
    }

    /**
     * Obtiene el número de intentos de autenticación.
     * @return número de intentos de autenticación.
     */
    public int getAuthTries() {
        return authTries;
    }

    /**
     * Obtiene el tiempo de expiración de autenticación.
     * @return tiempo de expiración de autenticación.
     */
    public int getAuthExpiry() {
        return authExpiry;
    }

    /**
     * Establece el nombre de autenticación.
     * @param value nombre de autenticación.
     */
    public void setAuthUser(String value) {
        authUser = value;
    }

    /**
     * Establece el tiempo de expiración de autenticación.
     * @param value tiempo de expiración de autenticación.
     */
    public void setAuthExpiry(int value) {
        authExpiry = value;
    }

    /**
     * Obtiene el nonce de autenticación.
     * @return nonce de autenticación.
     */
    public String getAuthNonce() {
        return authNonce;
    }

    /**
     * Establece el nonce de autenticación.
     * @param value nonce de autenticación
     */
    public void setAuthNonce(String value) {
        authNonce = value;
    }

    /**
     * Establece el token de autenticación.
     * @param value token de autenticación.
     */
    public void setAuthToken(String value) {
        // authToken and authCertificate are not set by any constructor, while authNonce is.
        authToken = value;
    }

    /**
     * Establece el certificado de autenticación.
     * @param value certificado de autenticación.
     */
    public void setAuthCertificate(String value) {
        authCertificate = value;
    }

    /**
     * Obtiene el código de estado.
     * @return código de estado.
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Establece el código de estado.
     * @param value código de estado.
     */
    public void setStatusCode(int value) {
        // statusCode and statusFlags are set only by the longer constructor or these setters. The
        // shorter constructor leaves both at 0.
        statusCode = value;
    }

    /**
     * Obtiene los indicadores de estado.
     * @return indicadores de estado.
     */
    public int getStatusFlags() {
        return statusFlags;
    }

    /**
     * Establece los indicadores de estado.
     * @param value indicadores de estado.
     */
    public void setStatusFlags(int value) {
        // statusFlags is stored as one int, and the meaning of its bits is not defined in this
        // class.
        statusFlags = value;
    }

    /**
     * Establece el tamaño del búfer.
     * @param value tamaño del búfer.
     */
    public void setBufferSize(int value) {
        bufferSize = value;
    }

    /**
     * Establece el límite del búfer.
     * @param value límite del búfer.
     */
    public void setBufferLimit(int value) {
        bufferLimit = value;
    }

    /**
     * Establece la clave de la sesión.
     * @param value clave de la sesión.
     */
    public void setSessionKey(String value) {
        // sessionId is the only session string a constructor sets. sessionKey, sessionPath,
        // sessionDir and sessionToken stay null until assigned.
        sessionKey = value;
    }

    /**
     * Establece la ruta de la sesión.
     * @param value ruta de la sesión.
     */
    public void setSessionPath(String value) {
        sessionPath = value;
    }

    /**
     * Establece el directorio de la sesión.
     * @param value directorio de la sesión.
     */
    public void setSessionDir(String value) {
        sessionDir = value;
    }

    /**
     * Establece el token de la sesión.
     * @param value token de la sesión.
     */
    public void setSessionToken(String value) {
        sessionToken = value;
    }

    /**
     * Establece el correo del usuario.
     * @param value correo del usuario.
     */
    public void setUserEmail(String value) {
        // userEmail, userPassword, userRole and userToken are not set by any constructor; only
        // userName is.
        userEmail = value;
    }

    /**
     * Establece la contraseña del usuario.
     * @param value contraseña del usuario.
     */
    public void setUserPassword(String value) {
        userPassword = value;
    }

    /**
     * Establece el rol del usuario.
     * @param value rol del usuario.
     */
    public void setUserRole(String value) {
        userRole = value;
    }

    /**
     * Establece el token del usuario.
     * @param value token del usuario.
     */
    public void setUserToken(String value) {
        userToken = value;
    }

    /**
     * Establece el conteo de reintentos del usuario.
     * @param value conteo de reintentos del usuario.
     */
    public void setRetryCount(int value) {
        retryCount = value;
    }

    /**
     * Establece el retraso entre reintentos del usuario.
     * @param value retraso entre reintentos del usuario.
     */
    public void setRetryDelay(int value) {
        retryDelay = value;
    }

    /**
     * Establece el tiempo de espera del host.
     * @param value tiempo de espera del host.
     */
    public void setHostTimeout(int value) {
        hostTimeout = value;
    }

    /**
     * Establece el número de reintentos de la solicitud.
     * @param value número de reintentos de la solicitud.
     */
    public void setRequestRetries(int value) {
        requestRetries = value;
    }

    /**
     * Establece el retraso entre la solicitud.
     * @param value retraso entre la solicitud.
     */
    public void setRequestBackoff(int value) {
        // requestBackoff is not a constructor parameter, so it stays 0 until set here.
        requestBackoff = value;
    }

    /**
     * Obtiene el nombre del dispositivo.
     * @return nombre del dispositivo.
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Establece el nombre del dispositivo.
     * @param value nombre del dispositivo.
     */
    public void setDeviceName(String value) {
        deviceName = value;
    }

    /**
     * Establece el modelo del dispositivo.
     * @param value modelo del dispositivo.
     */
    public void setDeviceModel(String value) {
        // deviceModel, deviceSerial, deviceVersion, deviceVendor, deviceLocale, deviceRegion and
        // deviceTimezone are not set by any constructor; only deviceName is.
        deviceModel = value;
    }

    /**
     * Establece el serial del dispositivo.
     * @param value serial del dispositivo.
     */
    public void setDeviceSerial(String value) {
        deviceSerial = value;
    }

    /**
     * Establece la versión del dispositivo.
     * @param value versión del dispositivo.
     */
    public void setDeviceVersion(String value) {
        deviceVersion = value;
    }

    /**
     * Establece el vendedor del dispositivo.
     * @param value vendedor del dispositivo.
     */
    public void setDeviceVendor(String value) {
        deviceVendor = value;
    }

    /**
     * Establece la localización del dispositivo.
     * @param value localización del dispositivo.
     */
    public void setDeviceLocale(String value) {
        deviceLocale = value;
    }

    /**
     * Establece la región del dispositivo.
     * @param value región del dispositivo.
     */
    public void setDeviceRegion(String value) {
        deviceRegion = value;
    }

    /**
     * Establece la zona horaria del dispositivo.
     * @param value zona horaria del dispositivo.
     */
    public void setDeviceTimezone(String value) {
        deviceTimezone = value;
    }

    /**
     * Obtiene la anchura de la pantalla del dispositivo.
     * @return anchura de la pantalla.
     */
    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * Establece la anchura de la pantalla del dispositivo.
     * @param value anchura de la pantalla.
     */
    public void setScreenWidth(int value) {
        // Screen width, height and density are plain ints with no unit or range enforced here.
        screenWidth = value;
    }

    /**
     * Obtiene la altura de la pantalla del dispositivo.
     * @return altura de la pantalla.
     */
    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Establece la altura de la pantalla del dispositivo.
     * @param value altura de la pantalla.
     */
    public void setScreenHeight(int value) {
        screenHeight = value;
    }

    /**
     * Obtiene la densidad de la pantalla del dispositivo.
     * @return densidad de la pantalla.
     */
    public int getScreenDensity() {
        return screenDensity;
    }

    /**
     * Establece la densidad de la pantalla del dispositivo.
     * @param value densidad de la pantalla.
     */
    public void setScreenDensity(int value) {
        screenDensity = value;
    }

    /**
     * Obtiene el nombre de la aplicación.
     * @return nombre de la aplicación.
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Establece el nombre de la aplicación.
     * @param value nombre de la aplicación.
     */
    public void setAppName(String value) {
        appName = value;
    }
    /**
     * Establece la versión de la aplicación.
     * @param value versión de la aplicación.
     */
    public void setAppVersion(String value) {
        // appVersion, appBuild, appPackage and appChannel are not set by any constructor, while
        // appName, appVersionCode and appMinor are.
        appVersion = value;
    }

    /**
     * Obtiene el código de versión de la aplicación.
     * @return código de versión de la aplicación.
     */
    public int getAppVersionCode() {
        return appVersionCode;
    }

    /**
     * Establece el código de versión de la aplicación.
     * @param value código de versión de la aplicación.
     */
    public void setAppVersionCode(int value) {
        // appVersionCode and appMinor are independent ints, and nothing keeps them consistent with
        // appVersion.
        appVersionCode = value;
    }

    /**
     * Establece la construcción de la aplicación.
     * @param value construcción de la aplicación.
     */
    public void setAppBuild(String value) {
        appBuild = value;
    }

    /**
     * Establece el paquete de la aplicación.
     * @param value paquete de la aplicación.
     */
    public void setAppPackage(String value) {
        appPackage = value;
    }

    /**
     * Establece el canal de la aplicación.
     * @param value canal de la aplicación.
     */
    public void setAppChannel(String value) {
        appChannel = value;
    }

    /**
     * Obtiene la versión menor de la aplicación.
     * @return versión menor de la aplicación.
     */
    public int getAppMinor() {
        return appMinor;
    }

    /**
     * Establece la versión menor de la aplicación.
     * @param value versión menor de la aplicación.
     */
    public void setAppMinor(int value) {
        appMinor = value;
    }

    // Campos de configuración relacionados con el host
    public String hostName, hostAddress;
    /**
     * Every field a constructor does not set keeps the Java default: 0 for ints and null for
     * Strings.
     */
    public int hostPort, hostTimeout;

    // Campos de configuración relacionados con el usuario
    public String userName, userPassword, userRole, userToken, userEmail;
    public int retryCount, retryDelay;

    // Campos de configuración relacionados con la sesión
    public String sessionId, sessionKey, sessionPath, sessionDir, sessionToken;
    public int bufferSize, bufferLimit;

    // Campos de configuración relacionados con el registro de logs
    public String logLevel, logPath;

    // Campos de configuración relacionados con el caché
    public String cacheDir, cacheKey, cacheName;
    public int cacheSize, cacheLimit;

    // Campos de configuración relacionados con el esquema
    public String schemaName;

    // Campos de configuración relacionados con el dispositivo
    public String deviceName, deviceModel, deviceSerial, deviceVersion, deviceVendor, deviceLocale, deviceRegion, deviceTimezone;
    public int screenWidth, screenHeight, screenDensity;

    // Campos de configuración relacionados con la aplicación
    public String appName, appVersion, appBuild, appPackage, appChannel;
    public int appVersionCode, appMinor;

    // Campos de configuración relacionados con la autenticación
    public String authUser, authRealm, authSalt, authHash, authSecret;
    /**
     * authTries and authExpiry have no unit or range enforced here.
     */
    public int authTries, authExpiry;

    public String authNonce, authToken, authCertificate;

    // Campos de configuración relacionados con el estado
    public int statusCode, statusFlags;

    // Timeout y reintentos de las solicitudes
    public int requestTimeout, requestRetries, requestBackoff;

    /**
     * Constructor que además recibe el código y los indicadores de estado.
     *
     * @param deviceName el nombre del dispositivo
     * @param appName el nombre de la aplicación
     * @param screenWidth el ancho de la pantalla
     * @param appVersionCode el código de versión de la aplicación
     * @param appMinor la versión menor de la aplicación
     * @param screenHeight la altura de la pantalla
     * @param screenDensity la densidad de la pantalla
     * @param statusCode el código de estado
     * @param statusFlags los indicadores de estado
     * @param authUser el usuario de autenticación
     * @param authTries los intentos de autenticación
     * @param authExpiry la expiración de autenticación
     * @param authNonce el nonce de autenticación
     * @param hostPort el puerto del host
     * @param hostTimeout el tiempo de espera del host
     * @param userName el nombre de usuario
     * @param retryCount el número de reintentos
     * @param retryDelay el retraso entre reintentos
     * @param sessionId el ID de sesión
     * @param bufferSize el tamaño del buffer
     * @param bufferLimit el límite del buffer
     * @param logLevel el nivel de log
     * @param cacheSize el tamaño del caché
     * @param cacheLimit el límite del caché
     * @param schemaName el nombre del esquema
     * @param requestTimeout el timeout de la solicitud
     * @param requestRetries los reintentos de la solicitud
     */
    public DeviceSettings(String deviceName, String appName, int screenWidth, int appVersionCode, int appMinor, int screenHeight,
                          int screenDensity, int statusCode, int statusFlags, String authUser, int authTries, int authExpiry,
                          String authNonce, int hostPort, int hostTimeout, String userName, int retryCount, int retryDelay,
                          String sessionId, int bufferSize, int bufferLimit, String logLevel, int cacheSize, int cacheLimit,
                          String schemaName, int requestTimeout, int requestRetries) {
        // Delegates every shared value to the shorter constructor, then adds the two status
        // values. The parameter order differs: here statusCode and statusFlags come right after
        // screenDensity, so every later argument sits two positions further on.
        this(deviceName, appName, screenWidth, appVersionCode, appMinor, screenHeight, screenDensity, authUser, authTries,
                authExpiry, authNonce, hostPort, hostTimeout, userName, retryCount, retryDelay, sessionId, bufferSize,
                bufferLimit, logLevel, cacheSize, cacheLimit, schemaName, requestTimeout, requestRetries);

        // Guardar los valores del código de estado y los indicadores
        this.statusCode = statusCode;
        this.statusFlags = statusFlags;
    }

    // Constructor sin el código ni los indicadores de estado
    public DeviceSettings(String deviceName, String appName, int screenWidth, int appVersionCode, int appMinor, int screenHeight,
                          int screenDensity, String authUser, int authTries, int authExpiry, String authNonce, int hostPort,
                          int hostTimeout, String userName, int retryCount, int retryDelay, String sessionId,
                          int bufferSize, int bufferLimit, String logLevel, int cacheSize, int cacheLimit,
                          String schemaName, int requestTimeout, int requestRetries) {
        // Establecer todos los campos de la clase con los valores pasados
        setDeviceName(deviceName);
        // The setters are plain assignments, so the order of these calls does not matter. Fields
        // not listed keep their defaults.
        setAppName(appName);
        setScreenWidth(screenWidth);
        setAppVersionCode(appVersionCode);
        setAppMinor(appMinor);
        setScreenHeight(screenHeight);
        setScreenDensity(screenDensity);
        setAuthUser(authUser);
        setAuthTries(authTries);
        setAuthExpiry(authExpiry);
        setAuthNonce(authNonce);
        setHostPort(hostPort);
        setHostTimeout(hostTimeout);
        setUserName(userName);
        setRetryCount(retryCount);
        setRetryDelay(retryDelay);
        setSessionId(sessionId);
        setBufferSize(bufferSize);
        setBufferLimit(bufferLimit);
        setLogLevel(logLevel);
        setCacheSize(cacheSize);
        setCacheLimit(cacheLimit);
        setSchemaName(schemaName);
        setRequestTimeout(requestTimeout);
        setRequestRetries(requestRetries);
    }

    // Constructor vacío
    public DeviceSettings() {
    }

}
