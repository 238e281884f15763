package remote

/** What ResultSupplier kind 3 makes a reCAPTCHA token with: the captcha client manager and its traces. */
typealias TokenGenerator = app.logging.CaptchaClientManager
