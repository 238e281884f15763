package services

import com.google.android.recaptcha.RecaptchaTasksClient

/** Holds the reCAPTCHA tasks client that sign-in tokens are requested from. */
class RecaptchaService(@JvmField val tasksClient: RecaptchaTasksClient)
