package us.dorvobex.sdk.api;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import us.dorvobex.sdk.receiver.event.SDKAPIEvent;
import us.dorvobex.sdk.receiver.event.SDKRegistrationEvent;

/**
 * Stand-in for the SIP/video engine, which is native in the product. It keeps registrations,
 * calls, media flags, DTMF, SIP text messages and integer properties in memory and reports each
 * change to its listeners as {@link SDKRegistrationEvent} / {@link SDKAPIEvent}, in order, on its
 * own event thread. The far end (registrar, called party, relay station) is played by the
 * "network side" methods at the bottom; by default the registrar accepts any complete credentials
 * and a called party, reached {@link #NETWORK_DELAY_MS} after the call is placed, answers.
 */
public class API {
    public static final int POWERMODE_CAMERAS_ON = 536870976;
    public static final int POWERMODE_CAMERAS_OFF = 536871040;

    public static final int MEDIA_AUDIO = 1;
    public static final int MEDIA_VIDEO = 2;
    public static final int MEDIA_TEXT = 4;

    public static final int MAX_REGISTRATIONS = 4;

    /** How long an INVITE takes to reach the called party. */
    private static final long NETWORK_DELAY_MS = 200;

    public interface Listener {
        void onEvent(EventObject event);
    }

    /** Decides a REGISTER: returns the SIP response code (200 accepts). */
    public interface Registrar {
        int register(String username, String authUser, String password, String domain);
    }

    /** Decides an INVITE: returns 200 to answer, 0 to keep ringing, or a SIP failure code. */
    public interface RemoteParty {
        int answer(String to, int media);
    }

    private static final String DIAL_CHARS = "0123456789*#+";
    private static final String DTMF_CHARS = "0123456789*#ABCD";

    private static final class Registration {
        String username;
        String domain;
        boolean secure;
        boolean registered;
    }

    private static final class CallRecord {
        int handle;
        int regIndex;
        boolean incoming;
        String remote;
        int media;
        boolean connected;
        boolean camera;
        boolean mic = true;
        final StringBuilder tones = new StringBuilder();
        final ArrayDeque<String[]> inbox = new ArrayDeque<>();
        final List<String[]> sent = new ArrayList<>();
        final StringBuilder textIn = new StringBuilder();
        final StringBuilder textOut = new StringBuilder();
    }

    private final List<Listener> mListeners = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService mEvents = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "SDK-Events");
        t.setDaemon(true);
        return t;
    });
    private final Registration[] mRegistrations = new Registration[MAX_REGISTRATIONS];
    private final Map<Integer, CallRecord> mCalls = new HashMap<>();
    private final Map<Long, Integer> mProperties = new HashMap<>();
    private final Map<Object, Integer> mVideoViews = new HashMap<>();
    private final List<String> mAudioInputs = new ArrayList<>(java.util.Arrays.asList("Microphone"));
    private final List<String> mAudioOutputs = new ArrayList<>(java.util.Arrays.asList("Earpiece", "Speaker"));
    private final String[] mSelectedAudio = {"Microphone", "Earpiece"};
    private String mCertificates;
    private int mNextHandle = 1;
    private boolean mRunning;

    private Registrar mRegistrar = (username, authUser, password, domain) ->
            isEmpty(username) || isEmpty(domain) ? 400 : !isEmpty(authUser) && isEmpty(password) ? 401 : 200;
    private RemoteParty mRemoteParty = (to, media) -> 200;

    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    public synchronized void start() {
        mRunning = true;
    }

    /** Ends every call and drops every registration, then stops. */
    public synchronized void stop() {
        for (Integer handle : new ArrayList<>(mCalls.keySet())) {
            disconnect(mCalls.get(handle), 200);
        }
        for (int i = 0; i < MAX_REGISTRATIONS; i++) {
            if (mRegistrations[i] != null) {
                mRegistrations[i] = null;
                post(new SDKRegistrationEvent(this, SDKRegistrationEvent.Event.RegistrationRemoved, i));
            }
        }
        mRunning = false;
    }

    public synchronized boolean isRunning() {
        return mRunning;
    }

    public String getVersion() {
        return "1.0 (engine stand-in)";
    }

    // ---- properties

    public synchronized void setProperty(APICategory category, APIProperty property, int value) {
        mProperties.put(key(category, property), value);
        post(new SDKAPIEvent(this, SDKAPIEvent.Event.PropertyChanged.value(), category.category(), property.property()));
    }

    public synchronized int getProperty(APICategory category, APIProperty property, int defaultValue) {
        Integer v = mProperties.get(key(category, property));
        return v == null ? defaultValue : v;
    }

    /** Bit (1 << mode value) is set for each video mode the encoder offers. */
    public synchronized int getCodecCapability() {
        int caps = 1 << APIValue.VIDEO_MODE.H263.value();
        if (getProperty(APICategory.VIDEO, APIProperty.VIDEO_H264_ENABLED, 1) != 0) {
            caps |= 1 << APIValue.VIDEO_MODE.H264.value();
        }
        if (getProperty(APICategory.VIDEO, APIProperty.VIDEO_H265_ENABLED, 0) != 0) {
            caps |= 1 << APIValue.VIDEO_MODE.H265.value();
        }
        return caps;
    }

    /** PEM file of the CAs that TLS servers are checked against; needed for secure registrations. */
    public synchronized void setTrustedCertificates(String pemPath) {
        mCertificates = pemPath;
    }

    // ---- video

    /** Shows a call's video (handle 0: the local camera preview) in view. */
    public synchronized void setVideoView(int handle, Object view) throws APIException {
        if (handle != 0) {
            getCall(handle);
        }
        mVideoViews.put(view, handle);
    }

    public synchronized void clearVideoView(Object view) {
        mVideoViews.remove(view);
    }

    /** @return the handle whose video view shows, or null */
    public synchronized Integer getVideoViewHandle(Object view) {
        return mVideoViews.get(view);
    }

    @SuppressWarnings("deprecation")
    public int getCameraCount() {
        return android.hardware.Camera.getNumberOfCameras();
    }

    // ---- audio devices (CategoryChanged(AUDIO, 1 inputs / 2 outputs) when a list changes)

    public synchronized String[] getAudioDevices(boolean input) {
        return (input ? mAudioInputs : mAudioOutputs).toArray(new String[0]);
    }

    public synchronized String getSelectedAudioDevice(boolean input) {
        return mSelectedAudio[input ? 0 : 1];
    }

    public synchronized void selectAudioDevice(boolean input, String name) throws APIException {
        if (!(input ? mAudioInputs : mAudioOutputs).contains(name)) {
            throw new APIException(SDKResult.INVALID_PARAMETER, "no audio device " + name);
        }
        mSelectedAudio[input ? 0 : 1] = name;
        post(new SDKAPIEvent(this, SDKAPIEvent.Event.PropertyChanged.value(), APICategory.AUDIO.category(),
                (input ? APIProperty.AUDIO_INPUT_DEVICE : APIProperty.AUDIO_OUTPUT_DEVICE).property()));
    }

    public synchronized boolean isEchoSuppressorEnabled() {
        return getProperty(APICategory.AUDIO, APIProperty.AUDIO_ECHO_SUPPRESSOR, 1) != 0;
    }

    // ---- registration

    public synchronized void register(int index, String username, String displayName, String domain,
                                      String authUser, String password, String proxy, boolean secure)
            throws APIException {
        checkRunning();
        if (index < 0 || index >= MAX_REGISTRATIONS) {
            throw new APIException(SDKResult.INVALID_PARAMETER, "registration index " + index);
        }
        Registration reg = new Registration();
        reg.username = username;
        reg.domain = domain;
        reg.secure = secure;
        mRegistrations[index] = reg;
        post(new SDKRegistrationEvent(this, SDKRegistrationEvent.Event.RegistrationProgress, index));
        int code = secure && (mCertificates == null || !new File(mCertificates).isFile())
                ? 503 : mRegistrar.register(username, authUser, password, domain);
        reg.registered = code >= 200 && code < 300;
        post(new SDKRegistrationEvent(this, reg.registered ? SDKRegistrationEvent.Event.RegistrationOk
                : SDKRegistrationEvent.Event.RegistrationFailed, index, code, reg.registered && secure));
    }

    public synchronized void unregister(int index) throws APIException {
        checkRunning();
        if (index < 0 || index >= MAX_REGISTRATIONS || mRegistrations[index] == null) {
            throw new APIException(SDKResult.INVALID_PARAMETER, "no registration " + index);
        }
        for (CallRecord call : new ArrayList<>(mCalls.values())) {
            if (call.regIndex == index) {
                disconnect(call, 200);
            }
        }
        mRegistrations[index] = null;
        post(new SDKRegistrationEvent(this, SDKRegistrationEvent.Event.RegistrationRemoved, index));
    }

    public synchronized boolean isRegistered(int index) {
        return index >= 0 && index < MAX_REGISTRATIONS && mRegistrations[index] != null
                && mRegistrations[index].registered;
    }

    /** @return the slot holding username (registered or not), or -1 */
    public synchronized int findRegistration(String username) {
        for (int i = 0; i < MAX_REGISTRATIONS; i++) {
            if (mRegistrations[i] != null && mRegistrations[i].username.equals(username)) {
                return i;
            }
        }
        return -1;
    }

    /** @return the first slot not in use, or -1 */
    public synchronized int getFreeRegistrationIndex() {
        for (int i = 0; i < MAX_REGISTRATIONS; i++) {
            if (mRegistrations[i] == null) {
                return i;
            }
        }
        return -1;
    }

    // ---- calls

    /**
     * Places a call from registration regIndex; the call moves through proceeding and ringing to
     * connected or disconnected as the far end decides.
     *
     * @param media MEDIA_* flags
     * @param headers extra SIP headers ("Name: value"), may be empty
     * @return the call handle
     */
    public synchronized int makeCall(int regIndex, String to, int media, String headers) throws APIException {
        checkRunning();
        if (!isRegistered(regIndex)) {
            throw new APIException(SDKResult.INVALID_STATE, "registration " + regIndex + " is not registered");
        }
        if (isEmpty(to)) {
            throw new APIException(SDKResult.INVALID_PARAMETER, "no destination");
        }
        if (headers != null && !headers.isEmpty() && !headers.contains(":")) {
            throw new APIException(SDKResult.INVALID_PARAMETER, "bad header " + headers);
        }
        CallRecord call = newCall(regIndex, false, to, media);
        post(callEvent(SDKAPIEvent.Event.CallProceeding, call.handle, 100));
        if (!isDialable(to)) {
            disconnect(call, 404);
            return call.handle;
        }
        // The far end rings and answers once the INVITE has crossed the network, not while it is sent.
        mEvents.schedule(() -> reachFarEnd(call, to, media), NETWORK_DELAY_MS, TimeUnit.MILLISECONDS);
        return call.handle;
    }

    private synchronized void reachFarEnd(CallRecord call, String to, int media) {
        if (mCalls.get(call.handle) != call) {
            return;
        }
        post(callEvent(SDKAPIEvent.Event.CallRinging, call.handle, 180));
        int answer = mRemoteParty.answer(to, media);
        if (answer == 200) {
            connect(call, media);
        } else if (answer != 0) {
            disconnect(call, answer);
        }
    }

    public synchronized void acceptCall(int handle, int media) throws APIException {
        CallRecord call = getCall(handle);
        if (!call.incoming || call.connected) {
            throw new APIException(SDKResult.INVALID_STATE, "call " + handle + " is not ringing in");
        }
        connect(call, call.media & media);
    }

    /** Hangs up, declines (603) a ringing incoming call or cancels (487) an unanswered outgoing one. */
    public synchronized void endCall(int handle) throws APIException {
        CallRecord call = getCall(handle);
        disconnect(call, call.connected ? 200 : call.incoming ? 603 : 487);
    }

    /** Blind transfer: the far end is referred to "to", reached as a new call on the same registration. */
    public synchronized int transferCall(int handle, String to) throws APIException {
        CallRecord call = getCall(handle);
        if (!call.connected || getProperty(APICategory.CALL, APIProperty.LINE_2_ENABLED, 0) == 0) {
            throw new APIException(SDKResult.NOTSUPPORTED, "transfer of call " + handle);
        }
        int newHandle = makeCall(call.regIndex, to, call.media, "");
        post(new SDKAPIEvent(this, SDKAPIEvent.Event.CallReferInitiated.value(), handle, newHandle));
        disconnect(call, 202);
        return newHandle;
    }

    public synchronized void setCallCameraEnabled(int handle, boolean enabled) throws APIException {
        CallRecord call = getCall(handle);
        if (enabled && (call.media & MEDIA_VIDEO) == 0) {
            throw new APIException(SDKResult.NOTSUPPORTED, "call " + handle + " has no video");
        }
        call.camera = enabled;
        post(new SDKAPIEvent(this, (enabled ? SDKAPIEvent.Event.VideoOutChannelOpen
                : SDKAPIEvent.Event.VideoOutChannelClose).value(), handle, 0));
    }

    public synchronized void setCallMicEnabled(int handle, boolean enabled) throws APIException {
        CallRecord call = getCall(handle);
        call.mic = enabled;
        post(new SDKAPIEvent(this, (enabled ? SDKAPIEvent.Event.AudioOutChannelOpen
                : SDKAPIEvent.Event.AudioOutChannelClose).value(), handle, 0));
    }

    public synchronized boolean isCallCameraEnabled(int handle) throws APIException {
        return getCall(handle).camera;
    }

    public synchronized boolean isCallMicEnabled(int handle) throws APIException {
        return getCall(handle).mic;
    }

    public synchronized boolean isCallIncoming(int handle) throws APIException {
        return getCall(handle).incoming;
    }

    public synchronized String getCallRemoteParty(int handle) throws APIException {
        return getCall(handle).remote;
    }

    public synchronized int getCallRegistration(int handle) throws APIException {
        return getCall(handle).regIndex;
    }

    /** A call is encrypted when its registration went over a secure transport. */
    public synchronized boolean isCallSecure(int handle) throws APIException {
        Registration reg = mRegistrations[getCall(handle).regIndex];
        return reg != null && reg.secure;
    }

    public synchronized void sendDTMF(int handle, String tones) throws APIException {
        CallRecord call = getCall(handle);
        if (!call.connected) {
            throw new APIException(SDKResult.INVALID_STATE, "call " + handle + " is not connected");
        }
        for (char c : tones.toCharArray()) {
            if (DTMF_CHARS.indexOf(Character.toUpperCase(c)) < 0) {
                throw new APIException(SDKResult.INVALID_PARAMETER, "DTMF '" + c + "'");
            }
        }
        call.tones.append(tones.toUpperCase());
    }

    /** Sends a SIP MESSAGE inside the call; params holds its header lines (e.g. the content type). */
    public synchronized void sendTextMessageWithParams(int handle, String message, String params) throws APIException {
        CallRecord call = getCall(handle);
        if (!call.connected) {
            throw new APIException(SDKResult.INVALID_STATE, "call " + handle + " is not connected");
        }
        call.sent.add(new String[]{message, params});
    }

    /** @return the oldest unread SIP MESSAGE of the call as {body, content type}, or an empty array */
    public synchronized String[] readTextMessage(int handle) throws APIException {
        String[] message = getCall(handle).inbox.poll();
        return message != null ? message : new String[0];
    }

    /** Sends real-time text on the call's text channel. */
    public synchronized void sendText(int handle, String text) throws APIException {
        CallRecord call = getCall(handle);
        if (!call.connected || (call.media & MEDIA_TEXT) == 0) {
            throw new APIException(SDKResult.INVALID_STATE, "call " + handle + " has no text channel");
        }
        call.textOut.append(text);
    }

    /** @return the real-time text received since the last read */
    public synchronized String readText(int handle) throws APIException {
        CallRecord call = getCall(handle);
        String text = call.textIn.toString();
        call.textIn.setLength(0);
        return text;
    }

    // ---- network side: what the registrar, the far end and the relay station do

    public synchronized void setRegistrar(Registrar registrar) {
        mRegistrar = registrar;
    }

    public synchronized void setRemoteParty(RemoteParty remoteParty) {
        mRemoteParty = remoteParty;
    }

    /** A call from "from" rings in on registration regIndex. @return its handle */
    public synchronized int ringIn(int regIndex, String from, int media) throws APIException {
        checkRunning();
        if (!isRegistered(regIndex)) {
            throw new APIException(SDKResult.INVALID_STATE, "registration " + regIndex + " is not registered");
        }
        CallRecord call = newCall(regIndex, true, from, media);
        post(callEvent(SDKAPIEvent.Event.CallRinging, call.handle, 180));
        return call.handle;
    }

    /** The called party answers a ringing outgoing call. */
    public synchronized void remoteAnswer(int handle) throws APIException {
        CallRecord call = getCall(handle);
        if (call.incoming || call.connected) {
            throw new APIException(SDKResult.INVALID_STATE, "call " + handle + " is not ringing out");
        }
        connect(call, call.media);
    }

    public synchronized void remoteHangup(int handle) throws APIException {
        disconnect(getCall(handle), 200);
    }

    public synchronized void deliverTextMessage(int handle, String message, String contentType) throws APIException {
        getCall(handle).inbox.add(new String[]{message, contentType});
        post(callEvent(SDKAPIEvent.Event.NewTextMessage, handle, 0));
    }

    public synchronized List<String[]> getSentTextMessages(int handle) throws APIException {
        return new ArrayList<>(getCall(handle).sent);
    }

    public synchronized void deliverText(int handle, String text) throws APIException {
        getCall(handle).textIn.append(text);
        post(callEvent(SDKAPIEvent.Event.TextinDataAvail, handle, text.length()));
    }

    public synchronized String getSentText(int handle) throws APIException {
        return getCall(handle).textOut.toString();
    }

    /** A headset or other audio device appears; the selection stays until the app chooses. */
    public synchronized void attachAudioDevice(boolean input, String name) {
        List<String> devices = input ? mAudioInputs : mAudioOutputs;
        if (!devices.contains(name)) {
            devices.add(name);
            post(new SDKAPIEvent(this, SDKAPIEvent.Event.CategoryChanged.value(), APICategory.AUDIO.category(), input ? 1 : 2));
        }
    }

    /** An audio device goes away; if it was selected, the first remaining one is. */
    public synchronized void detachAudioDevice(boolean input, String name) {
        List<String> devices = input ? mAudioInputs : mAudioOutputs;
        if (devices.size() > 1 && devices.remove(name)) {
            if (name.equals(mSelectedAudio[input ? 0 : 1])) {
                mSelectedAudio[input ? 0 : 1] = devices.get(0);
            }
            post(new SDKAPIEvent(this, SDKAPIEvent.Event.CategoryChanged.value(), APICategory.AUDIO.category(), input ? 1 : 2));
        }
    }

    public synchronized String getSentTones(int handle) throws APIException {
        return getCall(handle).tones.toString();
    }

    // ---- internals

    private CallRecord newCall(int regIndex, boolean incoming, String remote, int media) {
        CallRecord call = new CallRecord();
        call.handle = mNextHandle++;
        call.regIndex = regIndex;
        call.incoming = incoming;
        call.remote = remote;
        call.media = media;
        call.camera = (media & MEDIA_VIDEO) != 0;
        mCalls.put(call.handle, call);
        return call;
    }

    private void connect(CallRecord call, int media) {
        call.connected = true;
        call.media = media;
        call.camera = call.camera && (media & MEDIA_VIDEO) != 0;
        post(callEvent(SDKAPIEvent.Event.AudioInChannelOpen, call.handle, 0));
        post(callEvent(call.mic ? SDKAPIEvent.Event.AudioOutChannelOpen : SDKAPIEvent.Event.AudioOutChannelClose, call.handle, 0));
        if ((media & MEDIA_VIDEO) != 0) {
            post(callEvent(SDKAPIEvent.Event.VideoInChannelOpen, call.handle, 0));
            if (call.camera) {
                post(callEvent(SDKAPIEvent.Event.VideoOutChannelOpen, call.handle, 0));
            }
        }
        if ((media & MEDIA_TEXT) != 0) {
            post(callEvent(SDKAPIEvent.Event.TextInChannelOpen, call.handle, 0));
            post(callEvent(SDKAPIEvent.Event.TextOutChannelOpen, call.handle, 0));
        }
        // Media is set up before the call reports connected.
        post(callEvent(SDKAPIEvent.Event.CallConnected, call.handle, 200));
    }

    private void disconnect(CallRecord call, int reason) {
        mCalls.remove(call.handle);
        mVideoViews.values().remove(call.handle);
        post(callEvent(SDKAPIEvent.Event.CallDisconnected, call.handle, reason));
    }

    private CallRecord getCall(int handle) throws APIException {
        CallRecord call = mCalls.get(handle);
        if (call == null) {
            throw new APIException(SDKResult.UNKNOWN_CALL, "call " + handle);
        }
        return call;
    }

    private void checkRunning() throws APIException {
        if (!mRunning) {
            throw new APIException(SDKResult.NOT_RUNNING);
        }
    }

    private SDKAPIEvent callEvent(SDKAPIEvent.Event event, int handle, int param) {
        return new SDKAPIEvent(this, event.value(), handle, param);
    }

    private void post(EventObject event) {
        mEvents.execute(() -> {
            for (Listener l : mListeners) {
                l.onEvent(event);
            }
        });
    }

    private static long key(APICategory category, APIProperty property) {
        return ((long) category.category() << 32) | property.property();
    }

    private static boolean isDialable(String to) {
        String user = to.contains("@") ? to.substring(0, to.indexOf('@')) : to;
        if (user.startsWith("sip:")) {
            user = user.substring(4);
        }
        if (user.isEmpty()) {
            return false;
        }
        for (char c : user.toCharArray()) {
            if (DIAL_CHARS.indexOf(c) < 0 && !Character.isLetter(c) && c != '.' && c != '-' && c != '_') {
                return false;
            }
        }
        return true;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
