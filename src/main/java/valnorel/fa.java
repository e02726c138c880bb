/*
 * Declares the Java side of a native library: every method body lives in native code loaded from
 * the library named jniwrapper, and fa holds no Java fields or logic. The static initializer loads
 * that library and then calls the static h4, before any other member of fa can be used. Every
 * method except h4 is an instance method, so callers need an fa object, which the native side
 * receives as the calling object. No name is overloaded, so JNI looks each method up by its short
 * symbol Java_valnorel_fa_<name> unless the library registers it explicitly.
 */
package valnorel;

public class fa {
    /**
     * The only static native here. The native side receives the class rather than an instance. It
     * runs from the static initializer once the library is loaded, before any fa object can exist.
     */
    public static native void h4();

    /**
     * JNI matches by name only, so changing a parameter list here still compiles and links but
     * breaks the native call unless the native function's parameters change too.
     */
    public native int a3(fw protocol,
                         String address, String username,
                         String password, String authList,
                         String displayName, String domain);

    /**
     * A StringBuffer is passed as a mutable object reference, so native code can change its
     * contents and the caller sees the change after the call; the same holds for h9, l9, g4, g1
     * and h7.
     */
    public native void a4(int regIndex, String address, StringBuffer reason);

    public native void a5(int regIndex, String address, fs session);

    public native void b(int kaInterval, fu kaCallbackInterface);

    public native void c(int regIndex, String otherSchemeUsers);

    public native void d(int regIndex, fp type);

    public native void d1(int regIndex, String address);

    public native void e(int regIndex, String address);

    public native void f(int regIndex, String otherSchemeUsers);

    /**
     * Takes thirteen positional arguments, eleven of them Strings. Swapping two String arguments
     * still compiles, so callers must keep this exact order.
     */
    public native void l2(String networkType, String AIP, int startPort, String AOIP, String AOP, String AA, String ALS, String AD, String ASMOS, String ASIOS, String ASMKS, String ASTKS, int immediateInit);

    public native void m(int regIndex, int type);

    public native void n(int regIndex, int probationPacket);

    public native void o(int regIndex, int packetPerJitter);

    public native void p(int regIndex, int lossRateInterval);

    public native void q(boolean disable);

    public native void r1(int regIndex, int type, String value);

    public native void r2(int regIndex, int iter);

    public native void s1(int regIndex, int minPort);

    public native int s2();

    public native void s3(int regIndex, fp type, int deliveryMethod, int dtmfKey, int volume);

    public native int s4(String address, int dtmfKey, int deliveryMethod, int volume);

    /**
     * The count is passed separately from the array, so nothing in Java ties it to address.length.
     */
    public native int s5(byte[] address, int count, int mode, int dtmfKey, int volume);

    public native void t1();

    public native void t2(int regIndex, int maxPort);

    public native void t3(int regIndex);

    public native int t4(int regIndex);

    public native void m1(int regIndex, int RTPTimeout);

    public native void g8(String cmdStr);
    public native void g7();
    public native void h8(int regIndex, int dtmfMode);
    public native void n4();

    public native void N(int regIndex);
    public native void K(int regIndex);
    public native void J(int regIndex);

    public native void F(int regIndex);

    public native void t7(int regIndex);
    public native void S(int regIndex);

    public native void R(int regIndex);

    public native int k1();

    public native void k(int regIndex, int cn);

    public native void O(int regIndex);

    public native void T(int regIndex);

    public native void Q(int regIndex);
    public native void V(int regIndex);

    public native void l1(int regIndex);

    public native void D(String address);

    public native void E(String address);

    public native void I(int regIndex);

    public native void a6(int regIndex, ft mode);

    public native void M(int regIndex);

    public native void s6(int regIndex, int type);
    /**
     * A Java short is signed 16-bit (-32768 to 32767), so any native value above 32767 arrives
     * here as negative; the same holds for X, Z and the short parameters of h1, l6 and a1.
     */
    public native short m3(int regIndex);

    public native void F1(String address);
    public native void G1(String address);

    public native String G4();

    public native void h1(short cn);

    public native void h6();
    public native void h9(int regIndex, String mimeType, StringBuffer buffer, int offset, int len);
    public native void u1(int regIndex, int cn, int offset, int len);
    public native void p6(int regIndex);

    public native void k6(int regIndex);

    public native void l3(int regIndex, boolean forward);

    public native boolean m2(int regIndex, int event);

    public native void o4(int regIndex);
    public native void m5(byte[] path);
    /**
     * Java long is 64-bit, which is wide enough to carry a native pointer value on 64-bit devices;
     * n1 and n2 take long handles the same way.
     */
    public native void q2(long handle, int first, int second, float factor, int mode);
    public native void n6(String startApp);
    public native void l6(short dscp);
    public native void u3(double lat);

    public native int q3();
    public native void t9(int regIndex);
    public native void u2(boolean enabled);
    public native int t8(int regIndex);

    public native void p4(int regIndex, fot transfer, String transferTo);
    public native void p5(int regIndex, fot transfer, String transferTo, int inviteSessionHandle);

    public native void p8(String login);

    public native int r5(int startPort, String destIP, String destPort);
    public native String p9();

    public native void r7(String userID);
    public native void r8(String userID);
    public native void s9(int regIndex, int onoff);
    public native void k5(int regIndex);
    public native void k8(int regIndex, int hubID);
    public native void n3(int regIndex, int connectionPullingInterval, float retryInterval);

    private native void s7(int regIndex, int inbOn);
    public native void o5(int regIndex, fpi sasType);
    public native void o3(int regIndex, fph keyType);
    public native void o1(int regIndex, fpe authType);
    public native void n7(int regIndex, fpg hashType);
    public native void n9(int regIndex, fpf cipherType);
    public native void o6(int regIndex);
    public native void n8(int regIndex);

    public native void o2(int regIndex);
    public native void m6(boolean enableAsDefault, fpa protocol, String cipherSuites, String cipherList, String cipherCustomList);
    public native void o9(int regIndex, boolean enable);

    public native void l7(int regIndex, String publicString, String options);

    /**
     * Mixed-case names follow the same symbol rule, for example Java_valnorel_fa_generateUUID.
     * None contains an underscore, so no JNI escaping applies, and names differing only in case,
     * such as d and D, map to distinct case-sensitive symbols.
     */
    public native String generateUUID(int regIndex);

    public native void p7(int regIndex, fpd request);

    public native void l8(int regIndex, String user);
    public native void a10(int  regIndex, long dataUsage);
    public native void setUserSipOutbound(int regIndex, int OnOff);
    public native void setUserSipInstance(int regIndex, String SipInstance);
    public native void l9(String adio, StringBuffer addrLabel, StringBuffer ip);

    public native void setSignalDSCP(int dscp);
    public native void setMediaDSCP(int dscp);
    public native void replaceUserRegistration(int regId);

    public native int q5();
    public native void r3(int sessionId, int codecId);
    public native void dv();
    public native void dw();
    public native void dx();
    public native void a9(int regIndex, int natPingInterval);
    public native void g9(int regIndex);
    public native void r9(int regIndex, int volume);
    public native void t6(int regIndex);
    /**
     * Ten positional arguments: nine Strings followed by one int, so a misordered String argument
     * is not caught by the compiler.
     */
    public native void h5(
            String signal, String license, String host,
            String email, String firstName, String lastName, String serial,
            String firm, String user, int category);
    public native void m7(int regIndex);
    public native void h3(fu kaInterface);
    public native void p3(int regIndex, foy sessionMode, String inbOptions);

    public native void g2(int regIndex);
    public native void g3(int regIndex);
    public native void o0(int regIndex, boolean onOff);

    public native void G(int regIndex);
    public native void G2(boolean onOff);
    public native void l4(int regIndex, boolean on, String phoneNumber, String serialNumber);
    public native void g4(int regIndex, int connQuality, String callHistory, StringBuffer remoteStatus);
    public native void G3(boolean on);
    public native void G5(boolean on);
    public native void G6(boolean on);
    public native void L(int regIndex);
    public native void n1(long codecHandler, byte[] data, int len);
    public native void n2(long codecHandler, byte[] data, int bitrate, int rtp_type, int low_pass_cutoff, int high_pass_cutoff);
    public native void g1(int regIndex, String codecIdentifier, StringBuffer data, int bitrate, int rtp_type, int flags);
    public native void n0(int sessionId);
    public native void p1(boolean forceMode);
    public native void p2(byte[] data);
    public native void q6(int regIndex, int onOffSoftRTPTranscode);
    public native int q4();
    public native void g5(int regIndex, boolean onOff);
    public native void r4(int regIndex, fpc config, int value);
    public native void n5(int regIndex);
    public native void s8(int regIndex);
    public native void r6(int sessionId);
    public native void dz();
    public native void q8(int sessionId, int frameCount);
    public native void q7(int sessionId, int value);
    public native void dt();
    public native void ds();
    public native void q9(int sessionId, int type);
    public native void o8(int sessionId, int avpf);
    public native int t5(int adapter, int balance, int time);
    public native void h7(int jack, StringBuffer outputCount);
    public native void g6(int outputId, int enable, int balance);
    public native void k7(int regIndex, int value);
    public native void k2(int regIndex);
    public native void h2();
    public native void k3(int value);
    public native void m4(String value);
    public native void k4(int value);
    public native void k9(int regIndex, int value);

    public native void G7(boolean enabled);
    public native void G8(int value);
    public native void G9();
    public native void H(int regIndex);
    public native void P(int regIndex);
    public native void U(int regIndex);
    public native String W(int regIndex);
    public native short X(int regIndex);
    public native long Y(int regIndex);
    public native short Z(int regIndex);
    public native void a1(short first, short second);
    public native void a2(fp type);
    /**
     * The input and output arrays are passed by reference, so native code can write into output
     * and the caller sees the result; length is not checked against either array in Java.
     */
    public native int a7(short[] input, short[] output, int length);
    public native void a8(int regIndex, fx settings);
    /**
     * Returns an object reference created or found by native code, which can be null.
     */
    public native fv aa(int regIndex);
    public native boolean ab(int regIndex);
    public native boolean ac(int regIndex);
    public native void callRefresh(int regIndex);
    public native void du();
    public native void dy();
    public native void l(int regIndex, int value);
    public native void l5(int regIndex);
    public native void m8(int regIndex, fpb type, String first, String second);
    public native void m9(int regIndex);
    public native void o7(int regIndex, boolean enable);
    public native void startActivationSDK(ey callback, String first, String second, String third);

    static {
        // On Android this loads libjniwrapper.so from the app's native library directory. If it
        // cannot be found, UnsatisfiedLinkError is thrown, class initialization fails, and later
        // uses of fa throw NoClassDefFoundError.
        System.loadLibrary("jniwrapper");
        // Must follow the load: a native method called before its library is loaded throws
        // UnsatisfiedLinkError.
        fa.h4();
    }

}
