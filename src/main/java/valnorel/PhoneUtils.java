/*
 * Dialing takes a typed number, optionally applies a digits-and-prefix rule, rewrites and strips
 * it unless it already validates or looks like an address, and hands it to the app's call manager
 * before re-syncing the audio mode. Answer, hang-up and place-call helpers follow the same
 * pattern: act on the call manager, then call setAudioMode2 so the system audio mode matches the
 * new call state. Contact lookup results are cached on each ActionTarget's data slot, first as a
 * Uri or address, later as an ActionRecord or ActionState, and the shared static callback is
 * passed to every lookup. The mute state is also kept per call target in a static table so
 * getMicMuted can restore it.
 */
package valnorel;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.vtalk.android.app.R;
import com.valnorel.android.external.PrePlaceCallActivity;
import com.valnorel.android.phone.PollEventsService;
import com.valnorel.android.phone.ValnorelApp;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.acra.ACRA;

/**
 * Static helpers for dialing, answering, hanging up, audio mode, mute and speaker state, and app
 * shutdown, all working through the single ValnorelApp instance.
 */
public final class PhoneUtils{
   /**
    * Read once when the class is first loaded, so it holds whatever ValnorelApp.getInstance
    * returns at that moment.
    */
   private static final ValnorelApp app;
   /**
    * Remembers the last mute choice per call target; setMicMuted fills it and getMicMuted reads it
    * back.
    */
   private static Hashtable<ActionTarget, Boolean> mutedStates;
   private static boolean speakerphoneOn;
   /**
    * Passed as the callback to every ActionInfo.create lookup in createCallInfo, alongside the
    * caller's own callback.
    */
   static ResultCallback callback;

   static 
   {
      app = ValnorelApp.getInstance();
      mutedStates = new Hashtable<ActionTarget, Boolean>();
      speakerphoneOn = false;
      callback = new ActionSetter();
   }

   private PhoneUtils()
   {
      super();
   }

   /**
    * Returns 0 when the call manager produced a call and 1 when it returned null or threw
    * CallStateException.
    */
   public static int dialNumber(AccountSession accountSession, String number)
   {
       Context appContext = app.getApplicationContext();

       // With the rule on, a number whose digit count equals the configured length gets the
       // configured prefix in front of its digits only.
       if (appContext.getResources().getBoolean(R.bool.use_phone_number_rule))
       {
           // The rule length is a string resource, so a non-numeric value makes parseInt throw
           // NumberFormatException here.
           int desiredPhoneNumberLength = Integer.parseInt(appContext.getResources().getString(R.string.rule_phone_number_length));

           // keep only the digits of the dialed number
           StringBuilder cleanedNumberBuilder = new StringBuilder(number.length());
           char charAt;
           char c;
           int i = 0;
           while (i < number.length()) {
               charAt = number.charAt(i);
               c = charAt;
               // Keeps characters between '0' and '9'; for "(555) 123-4567" the builder ends up as
               // "5551234567".
               if (charAt > '/' && c < ':')
                   cleanedNumberBuilder.append(c);
               i += 1;
           }

           String cleanedNumber = cleanedNumberBuilder.toString();
           // With a configured length of 10 and prefix P, that example becomes P + "5551234567";
           // any other length leaves number as typed.
           if (cleanedNumber.length() == desiredPhoneNumberLength)
           {
               String prefix = appContext.getResources().getString(R.string.rule_phone_number_prefix);
               number = prefix + cleanedNumber;
           }
       }

       String processedNumber = number;
       // Rewriting and stripping happen only when the voip layer rejects the number; anything it
       // accepts is dialed as is.
       if (!isParsableNumber(number)) {
           // A number containing "@" is treated as an address and passes through unchanged even
           // when not parsable.
           boolean contains = number.contains("@");
           boolean zero = false;
           zero |= contains;

           processedNumber = number;
           if (!zero) {
               String rewrite = rewriteNumber(number);
               processedNumber = stripSeparators(rewrite);
           }
       }

       try {
           CallSession callSession = app.callManager;
           ActionTarget call = callSession.makeCall(accountSession, processedNumber);

           // A null call from makeCall counts as a failed dial, and the audio mode is left alone.
           if (call == null) {
               return 1;
           }

           // The audio mode is updated only after a call object exists, so a failed dial does not
           // switch the device into call mode.
           updateAudioMode();
           return 0;

       } catch (CallStateException callStateException) {
           Logger3.logWarnThrowable("PhoneUtils", "Exception from phone.dial()", callStateException);
           Toast.makeText(appContext, callStateException.getMessage(), Toast.LENGTH_LONG).show();
           return 1;
       }
   }

  /**
   * Returns dialedUri unchanged at each step that cannot go on: no active session or account,
   * rewriting off for the account, no country chosen, or a number that does not parse or is not
   * valid.
   */
  private static String rewriteNumber(String dialedUri)
  {
     AppDatabase db = app.configuration;
     PhoneNumberUtil numberHelper = PhoneNumberUtil.getInstance();
     AccountSession accSession = app.callManager.getActiveSession();
     if (accSession == null)
         return dialedUri;

     Account2 account = accSession.getAccount();
     if (account == null) {
         return dialedUri;
     }

     int accountId = account.getRecord().getAccountId();

     NumberPrefix accountNumberPrefix = db.getNumberPrefix(accountId);
     if (!accountNumberPrefix.isNumberRewritingEnabled()) {
         return dialedUri;
     }

     String stripChars = accountNumberPrefix.getStripCharacters();
     char[] charsToStrip = stripChars.toCharArray();

     // Each configured character is removed everywhere; with strip characters "-" the number
     // "555-1234" becomes "5551234".
     for (int i = 0; i < charsToStrip.length; i++) {
         char charToStrip = charsToStrip[i];
         dialedUri = dialedUri.replace(String.valueOf(charToStrip), "");
     }

     // "NOT_SELECTED" is both the default and the sentinel for no country, so rewriting stops
     // there.
     String selectedCountry = app.getPreferences().getString(app.getApplicationContext().getString(R.string.pref_key_number_rewriting_countries_list), "NOT_SELECTED");
     if (selectedCountry.equals("NOT_SELECTED")) {
         return dialedUri;
     }

     // The stored country is upper-cased with the English locale before use as the region code for
     // parsing.
     String regionCode = selectedCountry.toUpperCase(Locale.ENGLISH);
     Phonenumber.PhoneNumber parsedPhoneNumber;
     try {
         parsedPhoneNumber = numberHelper.parse(dialedUri, regionCode);
     } catch(NumberParseException e) {
         return dialedUri;
     }

     if (!numberHelper.isValidNumber(parsedPhoneNumber)) {
         return dialedUri;
     }

     String prefix = null;
     // The literal "OTHER" as international prefix means the account's separate free-form prefix
     // is used instead.
     if (accountNumberPrefix.getInternationalPrefix().equalsIgnoreCase("OTHER"))
         prefix = accountNumberPrefix.getOtherPrefix();
     else
         prefix = accountNumberPrefix.getInternationalPrefix();

     // With prefix "00", country code 49 and national number 30123456 the result is
     // "004930123456"; for a number flagged as having an Italian leading zero, a "0" goes between
     // country code and national number.
     return parsedPhoneNumber.isItalianLeadingZero() ?
             (prefix + parsedPhoneNumber.getCountryCode() + "0" + parsedPhoneNumber.getNationalNumber()) :
             (prefix + parsedPhoneNumber.getCountryCode() + parsedPhoneNumber.getNationalNumber());
 }


  
  /**
   * Returns the number untouched if it contains any letter or if the strip preference is off;
   * otherwise runs of whitespace, dots, hyphens, brackets of every kind and slashes are removed,
   * so "+1 (555) 123-4567" becomes "+15551234567".
   */
  public static String stripSeparators(String number) 
  {
    boolean enabled = app.getPreferences().getBoolean(app.getApplicationContext().getText(R.string.pref_key_strip_chars).toString(), false);
    String result = number;
    if (!number.matches(".*[a-zA-Z]+.*"))
    {
      result = number;
      if (enabled)
        result = number.replaceAll("(\\s|\\.|\\-|\\(|\\)|\\[|\\]|\\{|\\}|\\/)+", "");
    }
    return result;
  }
  
  private static void updateAudioMode()
  {
    setAudioMode2(ValnorelApp.getInstance().callManager);
  }
  
  /**
   * Chooses the target mode from the call state, writes it only if it differs, then logs whether
   * the mode differs from what it was on entry.
   */
  protected static void setAudioMode2(CallSession callManager)
  {
    AudioManager audioManager = (AudioManager)ValnorelApp.getInstance().getSystemService("audio");
    int oldMode = audioManager.getMode();

    // 0 is AudioManager.MODE_NORMAL, which stays for idle and any state not handled below.
    int nextMode = 0;
    CallState2 state = callManager.getState();
    switch(state){
      case OFFHOOK:
          CallState activeCallState = callManager.getForegroundCallState();
          switch (activeCallState){
              case IDLE: break;
              case DISCONNECTED: break;
              // An off-hook state whose foreground call is neither idle nor disconnected takes its
              // mode from the device identity, using a different getter below API level 11.
              default:
                  if (Build.VERSION.SDK_INT >= 11)
                      nextMode = app.getDeviceIdentity().getLayoutType();
                  else
                      nextMode = app.getDeviceIdentity().getVariant();
          }
          break;
      case RINGING: nextMode = AudioManager.MODE_RINGTONE; break;
    }

    // setMode is skipped when the mode already matches, so repeat calls do not touch the
    // AudioManager.
    if (audioManager.getMode() != nextMode)
      audioManager.setMode(nextMode);

    int currentMode = audioManager.getMode();
    if (oldMode != currentMode) {
       Logger3.logInfoFormat("PhoneUtils", "setAudioMode() changed : %s", audioModeName(currentMode));
       return;
    }
    Logger3.logInfoFormat("PhoneUtils", "setAudioMode() no change : %s", audioModeName(oldMode));

  }

  /**
   * Maps the AudioManager mode constants -2 to 3 to their names for the log; other values are
   * printed as the number.
   */
  private static String audioModeName(int mode)
  {
     String result;
    switch(mode){
        case -2: result = "MODE_INVALID";
            break;
        case -1: result = "MODE_CURRENT";
            break;
        case 0: result = "MODE_NORMAL";
            break;
        case 1: result = "MODE_RINGTONE";
            break;
        case 2: result = "MODE_IN_CALL";
            break;
        case 3: result = "MODE_IN_COMMUNICATION";
            break;
        default: result = String.valueOf(mode);
    }
    return result;
  }

  /**
   * Returns true when the call was hung up or swapped away from, and false only when
   * CallStateException is thrown.
   */
  private static boolean hangUpCall(Call call)
  {
      try {
          ValnorelApp app = ValnorelApp.getInstance();
          Call firstCall;
          CallSession callManager = app.callManager;

          CallState state = call.getState();
          switch (state){
              // An active call is not ended when the manager has another call; the manager
              // switches to that call and the method returns without hanging up.
              case ACTIVE:
                  // an active call with another call present is swapped instead of hung up
                  boolean another = callManager.hasOtherCall();
                  if (another) {
                      firstCall = callManager.getOtherCall();
                      callManager.switchToCall(firstCall);
                      return true;
                  }
                  else break;
          }
          call.hangUp();
          return true;
      } catch (CallStateException ex) {
          Logger3.logErrorThrowable("PhoneUtils", "Call hangup: caught " + ex, ex);
          return false;
      }
  }
  
  /**
   * Returns null for a null target; otherwise the target's data must be null, a Uri, an
   * ActionRecord or an ActionState, and any other type fails the cast.
   */
  public static ActionState resolveContact(Context context, ActionTarget target) {
    ActionState actionState;
    if (target == null) {
        actionState = null;
    }
    else {
     Object targetData = target.getData();
       // A Uri is resolved once and the result replaces the Uri on the target; if resolution
       // yields null the method returns null without trying the address.
       if ((targetData instanceof Uri)) {
           ActionState fromUri = ActionState.fromUri(context, (Uri) targetData);
           actionState = fromUri;
           if (fromUri != null) {
               target.setData(fromUri);
               return fromUri;
           }
       }
       else {
           // An ActionRecord contributes its request; a plain ActionState is returned as is.
           if ((targetData instanceof ActionRecord)) {
               actionState = ((ActionRecord)targetData).request;
           }
           else
               actionState = (ActionState) targetData;

           // Only when no state was found is the target's address looked up, and a found state is
           // stored on the target for next time.
           if (actionState == null)
           {
               String address = target.getAddress();
               if (!TextUtils.isEmpty(address))
               {
                   ActionState fromAdress = ActionState.fromAddress(context, address);
                   actionState = fromAdress;
                   if (fromAdress != null)
                   {
                       target.setData(fromAdress);
                       return fromAdress;
                   }
               }
           }
       }
    }
    return actionState;
  }
  
  /**
   * Delegates with the call's target, so a call without a target yields a record with a null
   * response.
   */
  public static ActionRecord createCallInfo(Context context, Call call, ResultCallback callback2, Object tag)
  {
      Context context2 = context;
      ActionTarget target = call.getTarget();
      return createCallInfo(context2, target, callback2, tag);
  }

  /**
   * Builds or reuses the ActionRecord cached on the target; enabled is false while an asynchronous
   * lookup was started and true when there was nothing to look up.
   */
  public static ActionRecord createCallInfo(Context context, ActionTarget target, ResultCallback callback2, Object tag) {
      ActionRecord callInfo;
      if (target == null) {
          callInfo = new ActionRecord();
          callInfo.response = null;
      }
      else {
          Object targetData = target.getData();
          // A Uri starts a lookup registered with both the shared callback and callback2 with its
          // tag, and the record replaces the Uri on the target.
          if ((targetData instanceof Uri)) {
              callInfo = new ActionRecord();
              callInfo.request = new ActionState();
              callInfo.response = ActionInfo.create(context, (Uri) targetData, callback, target);
              callInfo.response.register(callback2, tag);
              callInfo.enabled = false;
              target.setData(callInfo);
          }
          else {
              // With no data, a non-empty address starts a lookup by address; an empty one gives
              // an enabled record with an empty request, and either record is stored on the
              // target.
              if (targetData == null) {
                  String callAddress = target.getAddress();
                  callInfo = new ActionRecord();
                  callInfo.request = new ActionState();
                  if (!TextUtils.isEmpty(callAddress)) {
                      callInfo.request.address = callAddress;
                      callInfo.response = ActionInfo.create(context, callAddress, callAddress, callback, target);
                      callInfo.response.register(callback2, tag);
                      callInfo.enabled = false;
                  } else {
                      callInfo.enabled = true;
                  }
                  target.setData(callInfo);
              } else {
                  // A cached record reuses its response by adding callback2 to it, so repeated
                  // calls register more listeners on the same lookup.
                  if ((targetData instanceof ActionRecord)) {
                      callInfo = (ActionRecord) targetData;
                      if (callInfo.response != null) {
                          callInfo.response.register(callback2, tag);
                      } else {
                          String address = target.getAddress();
                          // A record with no response yet gets an address lookup now if the target
                          // has an address.
                          if (!TextUtils.isEmpty(address)) {
                              callInfo.request.address = address;
                              callInfo.response = ActionInfo.create(context, address, address, callback, target);
                              callInfo.response.register(callback2, tag);
                              callInfo.enabled = false;
                          } else {
                              if (callInfo.request == null) {
                                  callInfo.request = new ActionState();
                              }
                              callInfo.enabled = true;
                          }
                      }
                  } else {
                      // Data that is already an ActionState is wrapped in a new record that is not
                      // stored back on the target.
                      callInfo = new ActionRecord();
                      callInfo.request = (ActionState) targetData;
                      callInfo.response = null;
                      callInfo.enabled = true;
                  }

              }
          }
      }
      return callInfo;
  }

  /**
   * Uses the state's name, else its address, else the "unknown" string; a null action yields the
   * "unknown" string.
   */
  public static String displayName(ActionState action, Context context) {
    String name = null;
    if (action != null) {
      name = action.name;
    }
    if (name == null || TextUtils.isEmpty(name)) {
      name = context.getString(R.string.unknown);
      if (action != null && !TextUtils.isEmpty(action.address)) {
        name = action.address;
      }
    }
    return name;
  }
  
  public static boolean isMicMuted()
  {
    return ((AudioManager)ValnorelApp.getInstance().getSystemService("audio")).isMicrophoneMute();
  }
  
  /**
   * Sets the system microphone mute and the voip layer mute, then records the value for each
   * target of the active call.
   */
  public static void setMicMuted(boolean muted)
  {
    CallSession phone = app.callManager;
    AudioManager audioManager = (AudioManager)app.getSystemService("audio");
    VoipContext voip = VoipContext.getInstance();
    audioManager.setMicrophoneMute(muted);
    try
    {
      voip.setMuted(muted);
    }
    catch (ContactLookupException e)
    {
      // A failure in the voip layer is logged and reported but does not stop the system mute or
      // the recording below.
      logAndReport("PhoneUtils", e);
    }
    // remember the mute state for every target of the active call
    Call activeCall = phone.getActiveCall();
    // The active call must be non-null here, since its targets are read without a check.
    List<ActionTarget> actionList = activeCall.getTargets();
    Iterator iterator = actionList.iterator();
    while (iterator.hasNext()) {
      ActionTarget target = (ActionTarget)iterator.next();
      mutedStates.get(target);
      mutedStates.put(target, muted);
    }
  }
  
  /**
   * True only for an incoming call while the manager has no waiting call.
   */
  public static boolean isIncomingUnanswered(CallState state)
  {
    return (state == CallState.INCOMING) && (!ValnorelApp.getInstance().callManager.hasWaitingCall());
  }
  
  public static boolean endCall(Call call)
  {
     return hangUpCall(call);
  }
  
  /**
   * Checks the account session's first, second and third calls in turn and stops at the first one
   * with a target that is not alive.
   */
  public static boolean hasDeadCalls(AccountSession accountSession)
  {
    return (hasDeadCall(accountSession.getFirstCall())) || (hasDeadCall(accountSession.getSecondCall())) || (hasDeadCall(accountSession.getThirdCall()));
  }
  
  private static final boolean hasDeadCall(Call session)
  {
    boolean result = false;
    Iterator iterator = session.getTargets().iterator();
    while(iterator.hasNext())
    {
      if (!((ActionTarget)iterator.next()).isAlive()) {
        return true;
      }
    }
    return result;
  }
  
  /**
   * Returns false if ending the active call fails; if the given call is not ringing it returns
   * true without answering.
   */
  public static boolean endCallAndAnswer(CallSession callManager, Call call)
  {
    boolean isHungup = hangUpCall(callManager.getActiveCall());
    boolean accepted = isHungup;
    if (!isHungup)
      Logger3.logWarn("PhoneUtils", "end active call failed!");
    else if (call.isRinging())
      accepted = answerCall(call);
    return accepted;
  }
  
  /**
   * Returns true only when a ringing call was accepted; accepting also clears the mute and resets
   * the audio mode.
   */
  public static boolean answerCall(Call call)
  {
    boolean result = false;
    // The ringer is silenced even when there is no ringing call to answer.
    ValnorelApp.getInstance().ringtonePlayer.silence();
    if ((call != null) && (call.isRinging())) {
      try
      {
        ValnorelApp.getInstance().callManager.acceptCall(call);
        result = true;
        setMicMuted(false);
        updateAudioMode();
      }
      catch (CallStateException ex)
      {
        Logger3.logWarnThrowable("PhoneUtils", "answerCall: caught " + ex, ex);
      }
    }
    return result;
  }

  /**
   * Reapplies the remembered mute state of the first call's target, false if none was stored, and
   * returns it; with no target it reports the system microphone state.
   */
  public static Boolean getMicMuted() {
      Boolean mutedMic;
      CallSession phone = app.callManager;
      ActionTarget activeCall = phone.getActiveAccountSession().getFirstCall().getTarget();
      if (activeCall != null) {
          mutedMic = mutedStates.get(activeCall);
          if (mutedMic == null) {
              mutedMic = false;
          }
          setMicMuted(mutedMic);
          return mutedMic;
      }
      else
          return isMicMuted();
  }

  /**
   * After changing the speaker, the app refreshes its phone state and reruns its call-state
   * handling with the manager's current state.
   */
  public static void setSpeakerphone(Context context, boolean on) {
    AudioManager audioManager = (AudioManager)context.getSystemService("audio");
    audioManager.setSpeakerphoneOn(on);
    speakerphoneOn = on;
    ValnorelApp phoneApp = ValnorelApp.getInstance();
    phoneApp.updatePhoneState();
    phoneApp.onCallStateChanged(phoneApp.callManager.getState());
  }

  public static boolean isSpeakerphoneOn2(Context context) {
    AudioManager audioManager = (AudioManager)context.getSystemService("audio");
    return audioManager.isSpeakerphoneOn();
  }

  public static void setRecording(boolean recording) {
      VoipContext voip = VoipContext.getInstance();

      if (recording)
          voip.startRecording();
      else
          voip.stopRecording();
  }

  public static boolean isRecording(){
      return VoipContext.getInstance().isRecordingActive();
  }

  public static boolean isSipAddress(String address) {
    return address != null && (address.contains("@") || address.contains("%40"));
  }

  public static void handleCall(ActionTarget target)
          throws CallStateException
  {
    CallSession phone = app.callManager;
    phone.placeCall(target);
    setAudioMode2(phone);
  }
  
  public static void handleCurrentCall() throws CallStateException
  {
    CallSession phone = app.callManager;
    phone.handleCurrentCall();
    setAudioMode2(phone);
  }
  
  /**
   * Checks run in order: no accounts, then a network type that is not allowed, then the license or
   * an idle call state decides; the network toast shows even when toast is false.
   */
  public static boolean canDial(boolean toast)
  {
    boolean result = false;
    if (AppDatabase.getInstance().countAccounts() == 0)
    {
      if (toast)
        ToastHelper.showShortToast(R.string.toast_no_account_to_dial);
    }
    else if (!app.networkMonitor.isNetworkTypeAllowed()) {
      ToastHelper.showShortToast(R.string.wrong_wireless_network_type);
    }
    else if ((CodecLicense.isPaidLicense()) || (CodecLicense.isTrialLicense()) || (app.callManager.getState().equals(CallState2.IDLE)))
    {
       result = true;
    }
    else if (toast) {
        ToastHelper.showShortToast(R.string.toast_has_active_call);
    }
    return result;
  }
  
  public static void toastResource(int resId)
  {
    Toast.makeText(app.getApplicationContext(), app.getString(resId), Toast.LENGTH_SHORT).show();
  }
  
  public static void toast(String message)
  {
    Toast.makeText(app.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
  }
  
  /**
   * A null message falls back to the general QR parse error text, and the log line is written only
   * when logMessage is given.
   */
  public static void showQrError(String tag, String message, String logMessage)
  {
    String errorText = message;
    if (message == null) 
    {
      errorText = app.getString(R.string.toast_qr_general_parse_error);
    }
    if (logMessage != null) 
    {
      Logger3.logWarn(tag, logMessage);
    }
    Toast.makeText(app, errorText, Toast.LENGTH_LONG).show();
  }
  
  /**
   * Logs the exception message, or its toString when the message is null.
   */
  public static void logAndReport(String tag, Exception exception)
  {
    String message = exception.getMessage();
    if (message == null) {
      Logger3.logError(tag, exception.toString());      
    } else {
        Logger3.logError(tag, message);
    }


    ACRA.getErrorReporter().c(exception);
  }
  
  /**
   * The flag is stored as the text "true" or "false"; a missing or other value parses as false.
   */
  public static boolean isValnorelRunning()
  {
    AppDatabase appDB = AppDatabase.getInstance();
    return Boolean.parseBoolean(appDB.getConstant("com.vtalk.android.common.model.constant.key.IS_VALNOREL_RUNNING"));
  }
  
  public static void setValnorelRunning(boolean running)
  {
    AppDatabase appDB = AppDatabase.getInstance();
    String value;
    if (running) {
      value = "true";      
    } else {
      value = "false";      
    }
    appDB.setConstant("com.vtalk.android.common.model.constant.key.IS_VALNOREL_RUNNING", value);
  }
  
  public static Intent callLogsIntent()
  {
    Intent intent = new Intent("com.vtalk.android.app.action.CALL_LOGS_TAB");
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }
  
  public static Intent mainActivityIntent()
  {
    Context context = app.getApplicationContext();
    Intent intent = new Intent("android.intent.action.MAIN", null);
    intent.setFlags(277086208);
    intent.setClass(context, CodecLicense.MAIN_ACTIVITY);
    return intent;
  }
  
  /**
   * Builds an explicit CALL intent for PrePlaceCallActivity with the number both as a "valnorel"
   * scheme URI and as the PHONE_NUMBER extra.
   */
  public static Intent callIntent(String phoneNumber)
  {
    Context context = app.getApplicationContext();
    Intent intent = new Intent("android.intent.action.CALL");
    intent.setData(Uri.fromParts("valnorel", phoneNumber, null));
    intent.putExtra("android.intent.extra.PHONE_NUMBER", phoneNumber);
    intent.setClass(context, PrePlaceCallActivity.class);
    return intent;
  }
  
  /**
   * Nothing starts for an empty contact or when canDial refuses, and canDial shows its own toast
   * in that case.
   */
  public static void startCall(Context context, String contact)
  {
    if ((!TextUtils.isEmpty(contact)) && (canDial(true))) {
      context.startActivity(callIntent(contact));
    }
  }
  
  /**
   * Rejects empty text and the values "-1", "-2" and "-3".
   */
  public static boolean isValidNumber(CharSequence extension)
  {
    return (!TextUtils.isEmpty(extension)) && (!extension.equals("-2")) && (!extension.equals("-1")) && (!extension.equals("-3"));
  }
  
  public static void resetSpeakerAndAudio()
  {
    setSpeakerphone(app, false);
    setAudioMode2(app.callManager);
  }
  
  /**
   * The network monitor is stopped around the notification service toggle and started again
   * afterwards.
   */
  public static void suspendApp()
  {
    app.networkMonitor.stop();
    CallNotificationManager.getInstance().toggleUserNotificationService(true);
    app.networkMonitor.start();
  }
  
  /**
   * Suspends the app first, then broadcasts the start-quit action.
   */
  public static void requestQuit()
  {
    PhoneUtils.suspendApp();
    Intent intent = new Intent();
    intent.setAction("com.valnorel.android.phone.START_QUIT_VALNOREL");
    app.getApplicationContext().sendBroadcast(intent);
  }
  
  public static void requestStopQuit(Context context)
  {
    Intent intent = new Intent();
    intent.setAction("com.valnorel.android.phone.STOP_QUIT_VALNOREL");
    context.sendBroadcast(intent);
  }
  
  /**
   * Exit is refused with a toast while the manager has a waiting, other or dialing call.
   */
  public static void exitApp()
  {
    CallSession phone = app.callManager;
    Context applicationContext = app.getApplicationContext();
    if ((!phone.hasWaitingCall()) && (!phone.hasOtherCall()) && (!phone.hasDialingCall()))
    {
      // Quit is broadcast and the running flag cleared before services, notifications,
      // registration and polling are shut down.
      PhoneUtils.requestQuit();
      PhoneUtils.setValnorelRunning(false);
      app.networkMonitor.stop();
      app.shutdownServices();
      MessageNotifier.cancelNotification(app, 123);
      MessageNotifier.cancelNotification(app, 789);
      app.setRegistrationEnabled(false);
      app.setPollingEnabled(false);
      app.setQuitRequested(true);
      app.setBackgroundAllowed(false);

      // The SIP stack is shut down only after registration and polling are disabled, and the main
      // activity, if any, is finished last.
      SipStackHelper.shutdown();
      if (app.mainActivity != null) {
        app.mainActivity.finish();
      }
    }
    else
    {
      Toast.makeText(applicationContext, applicationContext.getString(R.string.toast_cannot_exit), Toast.LENGTH_SHORT).show();
    }
  }
  
  /**
   * Returns 0 when there is no current call session.
   */
  public static int getActiveAccountId()
  {
      ValnorelApp app = ValnorelApp.getInstance();
      AccountSession accountSession = app.getCurrentCall();
    if (accountSession != null)
    {
      Account2 account = accountSession.getAccount();
      return account.getId();
    }
    return 0;
  }
  
  /**
   * Prefers the current session's account when it uses SIP, else the first active SIP account in
   * the database; -1 means neither exists.
   */
  public static int getSipAccountId()
  {
    ValnorelApp app = ValnorelApp.getInstance();
    AccountSession accountSession = app.getCurrentCall();
    if (accountSession == null) {
      return -1;
    }
    Account2 account = accountSession.getAccount();
    AccountRecord record = account.getRecord();
    if (record.getProtocol().equals(Protocol.PROTO_SIP) == true) {
      return account.getId();
    }
    // fall back to the first active SIP account
    List<AccountRecord> accounts = AppDatabase.getInstance().getAccountsWhere("is_active = '1' AND type = '" + Protocol.PROTO_SIP.toString() + "'");
    if (!accounts.isEmpty()) {
      record = (AccountRecord)accounts.get(0);
      return record.getAccountId();
    }
    return -1;
  }
  
  /**
   * A ContactLookupException while sending digits is reported through notifyTransferFailure.
   */
  public static void sendDigits(String digit) {
    try {
      app.callManager.sendDigitsToCall(digit);
    } catch (ContactLookupException e) {
      notifyTransferFailure();
    }
  }
  
  public static void forwardCall(Call call) {
    try {
      CallSession.forwardCall(call);
    } catch (ContactLookupException e) {
      notifyTransferFailure();
    }
  }
  
  /**
   * True when the voip layer validates the number; the user and server parts it fills are
   * discarded.
   */
  private static boolean isParsableNumber(String dialedUri) {
    VoipContext voip = VoipContext.getInstance();

    StringBuffer user = new StringBuffer();
    StringBuffer server = new StringBuffer();
    try {
      voip.validateNumber(dialedUri, user, server);
    } catch (ContactLookupException ex) {
      return false;
    }

    return true;
  }

  /**
   * Returns "NOT_SELECTED", the same no-country value rewriteNumber checks for, when the SIM is
   * absent or its state unknown, else the SIM country ISO code.
   */
  public static String getSimCountry() {
      TelephonyManager info = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
      int simState = info.getSimState();
      switch(simState){
          case TelephonyManager.SIM_STATE_ABSENT:
          case TelephonyManager.SIM_STATE_UNKNOWN:
              return "NOT_SELECTED";
      }

      String simCountryIso = info.getSimCountryIso();
      return simCountryIso;
  }

  /**
   * Starts the polling service only if it reports itself as not running.
   */
  public static void startPollService()
  {
    Context context = app.getApplicationContext();
    boolean isRunning = PollEventsService.isRunning();
    if (!isRunning){
        Intent intent = new Intent(context, PollEventsService.class);
        context.startService(intent);
    }
  }

  /**
   * Turns on transfer mode on the call manager before dispatching TRANSFER_FAILURE with an empty
   * payload object.
   */
  public static void notifyTransferFailure(){
      VoipContext voip = VoipContext.getInstance();
      app.callManager.setTransferMode(true);
      voip.getEventDispatcher().dispatch(CallEvent2.TRANSFER_FAILURE, new Object());
  }

  /**
   * nextInt(1000000) gives 0 to 999999, so results range from 10000 to 1009999.
   */
  public static int randomId()
  {
    int result = new Random().nextInt(1000000);
    return result + 10000;
  }

  /**
   * Sends nothing unless the analytics preference is on; it defaults to off.
   */
  public static void trackEvent(String category, String action, String label)
  {
      boolean enabled = app.getPreferences().getBoolean(app.getString(R.string.pref_key_use_google_analytics), false);

      if (enabled)
      {
          app.getTracker(TrackerType.APP_TRACKER).send(new EventHitBuilder().setCategory(category).setAction(action).setLabel(label).build());
      }
  }

  public static void trackTiming(String category, long timing, String variable, String label)
  {
      boolean enabled = app.getPreferences().getBoolean(app.getString(R.string.pref_key_use_google_analytics), false);

      if (enabled)
      {
          app.getTracker(TrackerType.APP_TRACKER).send(new TimingHitBuilder().setCategory(category).setValue(timing).setVariable(variable).setLabel(label).build());
      }
  }

  /**
   * Converts milliseconds to whole seconds and uses 30 when the result is 20 or less: "15000"
   * gives "30", "60000" gives "60"; non-numeric input makes Long.valueOf throw.
   */
  public static String toPollIntervalSeconds(String seconds){
      long interval = Long.valueOf(seconds) / 1000;
      return String.valueOf(interval > 20 ? interval : 30L);
  }

}
