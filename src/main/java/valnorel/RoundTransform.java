/*
 * Rewrites the numbered fields of a shared CipherState in place, using a fixed straight-line
 * sequence of AND, OR, XOR and AND-NOT assignments with no branches or loops. Every call performs
 * the same operations in the same order, so the result depends only on the field values at entry.
 * Only bitwise operators are used, so each bit position of the fields is computed independently of
 * the others. Many fields act as scratch slots that are overwritten several times, while others
 * take a freshly computed value by XOR into their previous content. The statement order is
 * therefore part of the result and cannot be rearranged.
 */
package valnorel;

/**
 * Holds one CipherState reference and keeps no other data, so everything a round produces lives in
 * that shared object.
 */
final class RoundTransform implements BlockTransform
{
    /**
     * The object passed at construction; applyRound changes its fields rather than replacing it,
     * so any other holder of the same object sees the new values after each call.
     */
    final CipherState state;

    /**
     * Stores the reference as given; outside code can reach it only through the byte overload
     * below.
     */
    private RoundTransform(final CipherState state)
    {
        this.state = state;
    }

    // The byte parameter only tells this overload apart from the private one.
    RoundTransform(final CipherState state, final byte unused)
    {
        // Delegating keeps the single field assignment in one place, and the byte value is
        // dropped.
        this(state);
    }

    // Evaluates the round's boolean circuit on the state words in place; the arrays are not read or written.
    @Override
    public final void applyRound(final byte in[], final byte out[])
    {
        // The entry value of t421 is combined with t433 and t243, giving t421 ^ t433 ^ t243 bit by
        // bit (bits 1, 1, 0 give 0). It has to read t433 before t433 is rebuilt a few steps below,
        // and t409 absorbs this result before t421 is reused as scratch.
        state.t421 = state.t433^state.t421;
        state.t421 = state.t421^state.t243;

        state.t409 = state.t421^state.t409;
        // t434 becomes t411 ^ (t243 & t434), which needs t411's entry value; t411 is replaced by
        // t119 ^ t221 in the next group, so these steps cannot move after it.
        state.t434 = state.t243&state.t434;
        state.t434 = state.t411^state.t434;

        // t411 now holds t119 ^ t221 and t421 holds t119 ^ t221 ^ t205; t421's previous value was
        // already folded into t409, so nothing later reads it.
        state.t411 = state.t119^state.t221;
        state.t421 = state.t411^state.t205;
        // OR followed by XOR with the same operand reduces to t205 & ~t411: t205 = 1, t411 = 1
        // gives (1|1)^1 = 0, and t205 = 1, t411 = 0 gives 1. This value is folded into t339 before
        // the slot is refilled.
        state.t433 = state.t205|state.t411;
        state.t433 = state.t411^state.t433;

        state.t339 = state.t433^state.t339;
        // The OR is recomputed because t433 was turned into t205 & ~t411 above; masking with ~t329
        // and XOR with t416 give the value that t406 absorbs.
        state.t433 = state.t205|state.t411;
        state.t433 = state.t433&~state.t329;

        state.t433 = state.t416^state.t433;
        state.t406 = state.t433^state.t406;
        // t433 is reused for ((t119 & ~t205) ^ t221) | t329, then ^ t451, | t213 and ^ t339; the
        // t339 read here is the one just updated, so this chain must follow that fold.
        state.t433 = state.t119&~state.t205;

        state.t433 = state.t221^state.t433;
        state.t433 = state.t329|state.t433;
        state.t433 = state.t451^state.t433;

        state.t433 = state.t213|state.t433;
        state.t433 = state.t339^state.t433;
        // t339 becomes scratch: (t119 ^ t235) & t243 ^ t408 uses t408's entry value, is masked as
        // t329 & ~x and XORed with the t434 from the first group, then folded into t313.
        state.t339 = state.t119^state.t235;

        state.t339 = state.t339&state.t243;
        state.t339 = state.t408^state.t339;
        state.t339 = state.t329&~state.t339;
        state.t339 = state.t434^state.t339;

        state.t313 = state.t339^state.t313;
        // t244 absorbs the updated t313, and the two lines after it, like many later groups, read
        // this new t244 rather than its entry value.
        state.t244 = state.t313^state.t244;
        state.t313 = state.t244&~state.t208;

        state.t339 = state.t208|state.t244;
        // t221 & t119 is taken with t221's entry value; t221 is updated much further down, so
        // moving this line past that point would change the result.
        state.t408 = state.t221&state.t119;
        state.t451 = state.t408&state.t329;

        state.t451 = state.t402^state.t451;
        state.t451 = state.t451&~state.t213;
        state.t448 = state.t408^state.t448;

        state.t336 = state.t448^state.t336;
        state.t336 = state.t213|state.t336;
        // With t411 = t119 ^ t221 and t421 = t119 ^ t221 ^ t205, this chain gives (((t408 & ~t205)
        // ^ t411) | t329) ^ t421, which reaches t224 through t351.
        state.t448 = state.t408&~state.t205;

        state.t448 = state.t411^state.t448;
        state.t448 = state.t329|state.t448;
        state.t448 = state.t421^state.t448;

        state.t351 = state.t448^state.t351;
        state.t351 = state.t351|state.t249;
        state.t351 = state.t338^state.t351;

        // t224 takes the XOR of t351, and t351 and t338 are then rebuilt as masks with ~t224, so
        // they depend on the updated t224.
        state.t224 = state.t351^state.t224;
        state.t351 = state.t208&~state.t224;
        state.t338 = state.t244&~state.t224;

        state.t448 = state.t205|state.t408;
        state.t448 = state.t305^state.t448;
        // AND-NOT followed by XOR with the same operand gives t408 & t205: t408 = 1, t205 = 1
        // makes the mask 0 and 1 ^ 0 = 1; t205 = 0 makes it 1 and 1 ^ 1 = 0. The old t305 was
        // consumed by t448 just above.
        state.t305 = state.t408&~state.t205;

        state.t305 = state.t408^state.t305;
        state.t411 = state.t305&~state.t329;
        state.t411 = state.t303^state.t411;

        // t451 collects t411 ^ t451, is ORed with t249 and XORed with the t433 chain, and the
        // result is folded into t326; everything below uses this updated t326.
        state.t451 = state.t411^state.t451;
        state.t451 = state.t451|state.t249;
        state.t451 = state.t433^state.t451;

        state.t326 = state.t451^state.t326;
        // Intermediates are built here from t124, t326, t204 and t232, such as t124 & t326 and
        // t124 & ~t326 masked by t232; most of them are completed only once t248 or t240 has been
        // updated.
        state.t451 = state.t124&state.t326;
        state.t433 = state.t124&~state.t326;

        state.t433 = state.t433&state.t232;
        state.t433 = state.t326^state.t433;
        // t325 holds t326 ^ t325 only until the t402 chain reads it. It is then replaced by t204 |
        // t326 and later by t204 & t326, so these uses must keep their order.
        state.t325 = state.t326^state.t325;

        // t303 and t411 both receive t124 & (t326 & ~t204); t303 waits for t248 and t240, while
        // t411 is XORed with t326 and folded into t422 before being rebuilt.
        state.t411 = state.t326&~state.t204;
        state.t303 = state.t124&state.t411;
        state.t411 = state.t124&state.t411;

        state.t411 = state.t326^state.t411;
        state.t422 = state.t411^state.t422;
        state.t411 = state.t411&~state.t232;

        state.t411 = state.t326^state.t411;
        state.t402 = state.t204&~state.t326;
        state.t416 = state.t124&state.t402;

        state.t416 = state.t402^state.t416;
        state.t416 = state.t416&~state.t232;
        state.t402 = state.t124&state.t402;

        state.t402 = state.t232&~state.t402;
        state.t402 = state.t325^state.t402;
        state.t325 = state.t204|state.t326;

        state.t320 = state.t124&~state.t325;
        state.t451 = state.t325^state.t451;
        state.t451 = state.t232&~state.t451;

        // With t325 = t204 | t326 here, t445 = t325 ^ (t124 & ~(t325 & ~t326)); it is completed
        // later by ORing t248 and masking with t240.
        state.t445 = state.t325&~state.t326;
        state.t445 = state.t124&~state.t445;
        state.t445 = state.t325^state.t445;

        state.t325 = state.t204&state.t326;
        state.t311 = state.t325^state.t124;
        state.t311 = state.t232|state.t311;

        state.t322 = state.t326&~state.t325;
        state.t324 = state.t124&~state.t322;
        state.t332 = state.t324&state.t232;

        state.t324 = state.t232|state.t324;
        state.t324 = state.t420^state.t324;
        state.t322 = state.t124&~state.t322;

        state.t322 = state.t325^state.t322;
        state.t311 = state.t322^state.t311;
        state.t306 = state.t325^state.t306;

        state.t306 = state.t232&state.t306;
        state.t306 = state.t420^state.t306;
        // t420 first holds t204 ^ t326 for the t449 product, then absorbs t124 to become t204 ^
        // t326 ^ t124, which is folded into t332.
        state.t420 = state.t204^state.t326;

        state.t449 = state.t124&~state.t420;
        state.t449 = state.t325^state.t449;
        state.t451 = state.t449^state.t451;

        state.t420 = state.t420^state.t124;
        state.t332 = state.t420^state.t332;
        state.t418 = state.t305^state.t418;

        state.t418 = state.t213|state.t418;
        state.t418 = state.t323^state.t418;
        state.t418 = state.t418&~state.t249;

        state.t418 = state.t406^state.t418;
        state.t228 = state.t418^state.t228;
        // t408 still holds t221 & t119, so t221 & ~t408 equals t221 & ~t119 (t221 = 1, t119 = 1
        // gives 1 & ~1 = 0). It is ORed with t205 and XORed with t415 before t415 is recomputed
        // from it.
        state.t408 = state.t221&~state.t408;

        state.t408 = state.t205|state.t408;
        state.t408 = state.t415^state.t408;
        state.t415 = state.t329&~state.t408;

        state.t415 = state.t421^state.t415;
        state.t330 = state.t415^state.t330;
        state.t408 = state.t408&~state.t329;

        state.t408 = state.t448^state.t408;
        state.t336 = state.t408^state.t336;
        state.t336 = state.t336&~state.t249;

        state.t336 = state.t330^state.t336;
        state.t226 = state.t336^state.t226;
        // Several slots are filled from the updated t226 with t250 and t242. t330, t415 and t418
        // get t226 & t250; t408 and t448 get t330 & ~t242; t336 and t406 get t226 & ~t250; and
        // t421 becomes t226 | t250, since (a & ~b) ^ b equals a | b. Each copy is changed
        // differently below.
        state.t336 = state.t226&~state.t250;

        state.t330 = state.t226&state.t250;
        state.t408 = state.t330&~state.t242;
        state.t448 = state.t330&~state.t242;

        state.t415 = state.t226&state.t250;
        state.t421 = state.t226&~state.t250;
        state.t421 = state.t250^state.t421;

        state.t418 = state.t226&state.t250;
        state.t406 = state.t226&~state.t250;
        // t323 = t227 & ~t119 feeds the t439 chain, which uses the t434 from the first group; its
        // result reaches t248 through t412.
        state.t323 = state.t227&~state.t119;

        state.t439 = state.t323^state.t439;
        state.t439 = state.t439&~state.t329;
        state.t439 = state.t434^state.t439;

        state.t412 = state.t439^state.t412;
        state.t248 = state.t412^state.t248;
        // With t248 updated, pending terms from the t124/t326 group are completed by ORing t248
        // and XORing a partner: t303 with t433, t445 with t322, t416 with t311.
        state.t303 = state.t248|state.t303;

        state.t303 = state.t433^state.t303;
        state.t445 = state.t248|state.t445;
        state.t445 = state.t322^state.t445;

        state.t416 = state.t248|state.t416;
        state.t416 = state.t311^state.t416;
        state.t404 = state.t248^state.t404;

        // t311 is overwritten only after t416 has used it. (t118 | t248) & ~t248 reduces to t118 &
        // ~t248; t118 = 1, t248 = 1 gives 0.
        state.t311 = state.t118|state.t248;
        state.t322 = state.t311&~state.t248;
        state.t433 = state.t220&~state.t322;

        state.t433 = state.t118^state.t433;
        state.t412 = state.t220&~state.t311;
        state.t412 = state.t311^state.t412;

        state.t439 = state.t220&~state.t311;
        // t434 becomes t118 & t248, replacing the value from the first group after t339 and t439
        // have consumed it; t305, t420 and t449 all start from t220 & t434 and diverge afterwards.
        state.t434 = state.t118&state.t248;
        state.t305 = state.t220&state.t434;

        state.t305 = state.t118^state.t305;
        state.t420 = state.t220&state.t434;
        state.t449 = state.t220&state.t434;

        state.t449 = state.t248^state.t449;
        // t347 = t118 & ~t248; t432, t301, t310 and t424 start as t220 & t347, t343 as t347 ^
        // t220, and t347 itself ends as t220 & t347.
        state.t347 = state.t118&~state.t248;
        state.t439 = state.t347^state.t439;

        state.t432 = state.t220&state.t347;
        state.t343 = state.t347^state.t220;
        state.t301 = state.t220&state.t347;

        state.t301 = state.t248^state.t301;
        state.t310 = state.t220&state.t347;
        state.t424 = state.t220&state.t347;

        state.t424 = state.t434^state.t424;
        state.t347 = state.t220&state.t347;
        // t325 here is t204 & t326. Removing t248's bits and XORing t320, which is t124 & ~(t204 |
        // t326), gives the value later combined as t240 & ~t325.
        state.t325 = state.t325&~state.t248;

        state.t325 = state.t320^state.t325;
        state.t320 = state.t220&state.t248;
        state.t320 = state.t434^state.t320;

        state.t425 = state.t248&~state.t118;
        state.t432 = state.t425^state.t432;
        state.t425 = state.t220&state.t425;

        state.t451 = state.t248|state.t451;
        state.t451 = state.t402^state.t451;
        state.t402 = state.t220&state.t248;

        state.t402 = state.t118^state.t402;
        state.t422 = state.t422&~state.t248;
        state.t422 = state.t306^state.t422;

        state.t324 = state.t324&~state.t248;
        state.t324 = state.t332^state.t324;
        // t332 = t118 ^ t248 seeds t306, t425 and t310, then becomes t118 ^ (t220 & ~(t118 ^
        // t248)); with t118 = 1, t248 = 0, t220 = 1 that is 1 ^ (1 & 0) = 1.
        state.t332 = state.t118^state.t248;

        state.t306 = state.t220&~state.t332;
        state.t425 = state.t332^state.t425;
        state.t310 = state.t332^state.t310;

        state.t332 = state.t220&~state.t332;
        state.t332 = state.t118^state.t332;
        state.t411 = state.t411&~state.t248;

        state.t411 = state.t349^state.t411;
        // The t227 & ~t119 term passes through t333 and t435 into t309, which is masked as t251 &
        // ~t309 using t251's entry value and XORed with t231 before t206 absorbs it.
        state.t333 = state.t323^state.t333;
        state.t435 = state.t333^state.t435;

        state.t309 = state.t435^state.t309;
        state.t309 = state.t251&~state.t309;
        state.t309 = state.t231^state.t309;

        state.t206 = state.t309^state.t206;
        // t309 and t231 both become t242 & ~t206, and t435 and t333 both become t206 | t242; each
        // is combined with different t120 products much further down.
        state.t309 = state.t242&~state.t206;
        state.t231 = state.t242&~state.t206;

        state.t435 = state.t206|state.t242;
        state.t333 = state.t206|state.t242;
        // (t235 | t119) ^ t119 reduces to t235 & ~t119 (t235 = 1, t119 = 1 gives 1 ^ 1 = 0); the
        // chain then mixes in t243, t417, t304, t251 and t409 and ends in t230.
        state.t323 = state.t235|state.t119;

        state.t323 = state.t119^state.t323;
        state.t323 = state.t323&state.t243;
        state.t323 = state.t417^state.t323;

        state.t304 = state.t323^state.t304;
        state.t304 = state.t251&~state.t304;
        state.t304 = state.t409^state.t304;

        state.t230 = state.t304^state.t230;
        // t318 is masked with t120's entry value here; t120 is updated far below, and t318 becomes
        // scratch once t209 is known.
        state.t318 = state.t318&~state.t120;
        state.t318 = state.t400^state.t318;

        state.t346 = state.t318^state.t346;
        state.t346 = state.t222|state.t346;
        state.t346 = state.t437^state.t346;

        state.t203 = state.t346^state.t203;
        // Each slot in this group is gated by the updated t203 as t203 & x or t203 & ~x, XORed
        // with a partner and then ORed with t443 or masked by t327; the finished terms flow into
        // t234, t240, t328, t200 and t122.
        state.t334 = state.t203&state.t334;
        state.t334 = state.t236^state.t334;

        state.t334 = state.t334|state.t327;
        state.t236 = state.t203&state.t341;
        state.t236 = state.t331^state.t236;

        state.t236 = state.t443|state.t236;
        state.t401 = state.t203&state.t401;
        state.t401 = state.t308^state.t401;

        state.t344 = state.t203&~state.t344;
        state.t344 = state.t441^state.t344;
        state.t340 = state.t203&state.t340;

        state.t340 = state.t342^state.t340;
        state.t340 = state.t340|state.t327;
        // t342 reads t500's entry value; t500 is itself gated by t203 a few groups later, after
        // which that value is gone.
        state.t342 = state.t203&~state.t500;

        state.t342 = state.t345^state.t342;
        state.t236 = state.t342^state.t236;
        state.t341 = state.t203&state.t341;

        state.t341 = state.t405^state.t341;
        state.t341 = state.t443|state.t341;
        state.t438 = state.t203&state.t438;

        state.t438 = state.t337^state.t438;
        state.t438 = state.t438&~state.t327;
        state.t350 = state.t203&~state.t350;

        state.t350 = state.t335^state.t350;
        state.t334 = state.t350^state.t334;
        state.t234 = state.t334^state.t234;

        // Products of the updated t234 with t250, t226 and t242, some masked by t118, are merged
        // with the copies made from t226 & t250 earlier, ending in t350, t345, t331, t405 and
        // t415.
        state.t334 = state.t250&state.t234;
        state.t418 = state.t334^state.t418;
        state.t418 = state.t242|state.t418;

        state.t350 = state.t250&~state.t334;
        state.t350 = state.t226&~state.t350;
        state.t350 = state.t334^state.t350;

        state.t335 = state.t226&state.t334;
        state.t337 = state.t226&state.t234;
        state.t405 = state.t337&~state.t242;

        state.t405 = state.t421^state.t405;
        state.t337 = state.t242|state.t337;
        state.t342 = state.t250&~state.t234;

        state.t342 = state.t342^state.t226;
        state.t448 = state.t342^state.t448;
        state.t448 = state.t448&~state.t118;

        state.t345 = state.t234&~state.t250;
        state.t441 = state.t226&state.t345;
        state.t441 = state.t334^state.t441;

        state.t441 = state.t242|state.t441;
        state.t441 = state.t350^state.t441;
        state.t415 = state.t345^state.t415;

        state.t350 = state.t415&~state.t242;
        state.t350 = state.t336^state.t350;
        state.t350 = state.t350&~state.t118;

        state.t350 = state.t405^state.t350;
        state.t415 = state.t242&~state.t415;
        state.t415 = state.t336^state.t415;

        state.t415 = state.t118|state.t415;
        state.t405 = state.t345&~state.t118;
        state.t345 = state.t345|state.t242;

        // t334 = t234 | t250 gives t308 = t334 ^ t226 for t418, then t308 = t334 & ~t250, which is
        // t234 & ~t250 (t234 = 1, t250 = 1 gives 0).
        state.t334 = state.t234|state.t250;
        state.t308 = state.t334^state.t226;
        state.t418 = state.t308^state.t418;

        state.t308 = state.t334&~state.t250;
        state.t406 = state.t308^state.t406;
        state.t331 = state.t406|state.t242;

        state.t331 = state.t330^state.t331;
        state.t331 = state.t331&~state.t118;
        state.t406 = state.t406|state.t242;

        state.t406 = state.t342^state.t406;
        state.t415 = state.t406^state.t415;
        state.t406 = state.t226&~state.t334;

        state.t406 = state.t334^state.t406;
        state.t406 = state.t242&~state.t406;
        state.t406 = state.t421^state.t406;

        state.t405 = state.t406^state.t405;
        // t406 = t234 ^ t250 feeds t421, t337, t408 and t335 in this group.
        state.t406 = state.t234^state.t250;
        state.t421 = state.t226&state.t406;

        state.t421 = state.t308^state.t421;
        state.t345 = state.t421^state.t345;
        state.t345 = state.t345&~state.t118;

        state.t345 = state.t441^state.t345;
        state.t337 = state.t406^state.t337;
        state.t448 = state.t337^state.t448;

        state.t408 = state.t406^state.t408;
        state.t408 = state.t118|state.t408;
        state.t408 = state.t418^state.t408;

        state.t335 = state.t406^state.t335;
        state.t335 = state.t242&state.t335;
        state.t335 = state.t336^state.t335;

        state.t331 = state.t335^state.t331;
        // More t203-gated terms: t500 uses its own entry value as (t203 & ~t500) ^ t446, and the
        // t321 chain is folded into t240.
        state.t429 = state.t203&state.t429;
        state.t429 = state.t444^state.t429;

        state.t341 = state.t429^state.t341;
        state.t500 = state.t203&~state.t500;
        state.t500 = state.t446^state.t500;

        state.t500 = state.t500|state.t443;
        state.t321 = state.t203&~state.t321;
        state.t321 = state.t428^state.t321;

        state.t321 = state.t321&~state.t327;
        state.t321 = state.t344^state.t321;
        state.t240 = state.t321^state.t240;

        // With t240 updated, four pending pairs are completed as t240 & x or t240 & ~x with a
        // partner and folded into t247, t251, t217 and t221. t251 and t221 were read above with
        // their entry values; later reads see the updated ones.
        state.t325 = state.t240&~state.t325;
        state.t325 = state.t324^state.t325;
        state.t247 = state.t325^state.t247;

        state.t303 = state.t303&state.t240;
        state.t303 = state.t411^state.t303;
        state.t251 = state.t303^state.t251;

        state.t445 = state.t240&~state.t445;
        state.t445 = state.t451^state.t445;
        state.t217 = state.t445^state.t217;

        state.t422 = state.t240&~state.t422;
        state.t422 = state.t416^state.t422;
        state.t221 = state.t422^state.t221;

        // t431 ends as (t225 & t500) ^ t341 and is folded into t328, which the next groups use to
        // choose between pending terms.
        state.t431 = state.t203&~state.t431;
        state.t431 = state.t403^state.t431;
        state.t500 = state.t431^state.t500;

        state.t431 = state.t225&state.t500;
        state.t431 = state.t341^state.t431;
        state.t328 = state.t431^state.t328;

        // Pending terms are now completed as x & ~t328, t328 | x or t328 & ~x, XORed with a
        // partner and often gated by t204 or t212; the results fold into t229, t249, t227, t245,
        // t207 and t327.
        state.t431 = state.t424&~state.t328;
        state.t431 = state.t332^state.t431;
        state.t431 = state.t204&~state.t431;

        state.t332 = state.t433&~state.t328;
        state.t332 = state.t449^state.t332;
        state.t311 = state.t311&~state.t328;

        state.t311 = state.t305^state.t311;
        state.t311 = state.t204&~state.t311;
        state.t301 = state.t301&~state.t328;

        state.t301 = state.t433^state.t301;
        state.t305 = state.t328&~state.t432;
        state.t305 = state.t434^state.t305;

        state.t412 = state.t412&~state.t328;
        state.t412 = state.t248^state.t412;
        state.t311 = state.t412^state.t311;

        state.t311 = state.t212|state.t311;
        state.t412 = state.t433&~state.t328;
        state.t412 = state.t424^state.t412;

        state.t412 = state.t204&state.t412;
        state.t402 = state.t328|state.t402;
        state.t402 = state.t343^state.t402;

        state.t412 = state.t402^state.t412;
        state.t311 = state.t412^state.t311;
        state.t229 = state.t311^state.t229;

        state.t331 = state.t331&~state.t328;
        state.t331 = state.t415^state.t331;
        state.t249 = state.t331^state.t249;

        // From t249 and the updated t221: t331 = t249 | t221, t311 = t249 & ~t221, t412 = t221 &
        // t249, t343 = t249 & ~t221, t449 = t249 ^ t221, and t402 and t403 both equal t221 &
        // ~t249. These are read again in the t205 group near the end.
        state.t331 = state.t249|state.t221;
        state.t311 = state.t331&~state.t221;
        state.t412 = state.t221&state.t249;

        state.t402 = state.t221&~state.t412;
        state.t343 = state.t249&~state.t221;
        state.t449 = state.t249^state.t221;

        state.t403 = state.t221&~state.t249;
        state.t310 = state.t310&~state.t328;
        state.t310 = state.t322^state.t310;

        state.t322 = state.t328|state.t425;
        state.t322 = state.t439^state.t322;
        state.t322 = state.t204&~state.t322;

        state.t322 = state.t301^state.t322;
        state.t350 = state.t328|state.t350;
        state.t350 = state.t448^state.t350;

        state.t350 = state.t350^state.t443;
        state.t448 = state.t328&~state.t118;
        state.t448 = state.t424^state.t448;

        state.t448 = state.t204&state.t448;
        state.t448 = state.t305^state.t448;
        state.t448 = state.t212|state.t448;

        state.t448 = state.t322^state.t448;
        state.t227 = state.t448^state.t227;
        state.t420 = state.t420&~state.t328;

        state.t420 = state.t347^state.t420;
        state.t420 = state.t204&~state.t420;
        state.t420 = state.t332^state.t420;

        state.t320 = state.t328|state.t320;
        state.t320 = state.t432^state.t320;
        state.t431 = state.t320^state.t431;

        state.t345 = state.t328&~state.t345;
        state.t345 = state.t415^state.t345;
        state.t245 = state.t345^state.t245;

        state.t345 = state.t118&~state.t328;
        state.t345 = state.t404^state.t345;
        state.t345 = state.t204&~state.t345;

        state.t405 = state.t405&~state.t328;
        state.t405 = state.t408^state.t405;
        state.t207 = state.t405^state.t207;

        // From t251 and the updated t207: t405, t408, t415, t432 and t332 get t251 & t207, t404
        // gets t251 & ~t207, and t320 becomes (t251 & ~t207) ^ t207 = t251 | t207.
        state.t405 = state.t251&state.t207;
        state.t408 = state.t251&state.t207;
        state.t404 = state.t251&~state.t207;

        state.t415 = state.t251&state.t207;
        state.t320 = state.t251&~state.t207;
        state.t320 = state.t207^state.t320;

        state.t432 = state.t251&state.t207;
        state.t332 = state.t251&state.t207;
        state.t433 = state.t328|state.t433;

        state.t433 = state.t306^state.t433;
        state.t345 = state.t433^state.t345;
        state.t345 = state.t345&~state.t212;

        state.t345 = state.t420^state.t345;
        // t327 absorbs t345, and t345 is reset to t327 ^ t249 using the updated t327; it is masked
        // with ~t241 once t241 is known.
        state.t327 = state.t345^state.t327;
        state.t345 = state.t327^state.t249;

        // t434 is rebuilt from t328, t425, t204, t310, t212 and t431 and finally XORed with t225;
        // this is the t434 read throughout the t209 group near the end.
        state.t434 = state.t328|state.t434;
        state.t434 = state.t425^state.t434;
        state.t434 = state.t204&~state.t434;

        state.t434 = state.t310^state.t434;
        state.t434 = state.t212|state.t434;
        state.t434 = state.t431^state.t434;

        state.t434 = state.t434^state.t225;
        // t500 is ORed with t225 and XORed with t341 before t218 absorbs it; the
        // t218/t246/t202/t210 products then reuse t500 as scratch.
        state.t500 = state.t500|state.t225;
        state.t500 = state.t341^state.t500;

        state.t218 = state.t500^state.t218;
        state.t500 = state.t246|state.t218;
        state.t500 = state.t202&~state.t500;

        state.t500 = state.t218^state.t500;
        // t341 = t218 & ~t246, so t431 = t218 & ~t341 equals t218 & t246; t218 = 1, t246 = 1 gives
        // t341 = 0 and t431 = 1.
        state.t341 = state.t218&~state.t246;
        state.t431 = state.t218&~state.t341;

        state.t310 = state.t210|state.t431;
        state.t425 = state.t202&state.t341;
        state.t425 = state.t341^state.t425;

        state.t413 = state.t341^state.t413;
        state.t413 = state.t413&~state.t210;
        state.t413 = state.t436^state.t413;

        state.t413 = state.t124&state.t413;
        state.t420 = state.t202&state.t341;
        state.t442 = state.t341^state.t442;

        state.t413 = state.t442^state.t413;
        state.t413 = state.t413&~state.t326;
        state.t442 = state.t202&~state.t218;

        state.t316 = state.t218^state.t316;
        state.t316 = state.t316&~state.t210;
        state.t316 = state.t218^state.t316;

        state.t316 = state.t124&state.t316;
        state.t316 = state.t500^state.t316;
        state.t316 = state.t326|state.t316;

        state.t500 = state.t218&~state.t210;
        state.t500 = state.t425^state.t500;
        state.t500 = state.t124&state.t500;

        state.t500 = state.t426^state.t500;
        state.t500 = state.t326|state.t500;
        // The t246/t218 pair also yields t426 = t246 & ~t218, t347 = t246 & t218 and t436 = t246 ^
        // t218. Each is combined with t202 and t210 and gated by t124 and t326, and the sums land
        // in t121, t123, t241 and t235.
        state.t426 = state.t246&~state.t218;

        state.t433 = state.t202&~state.t426;
        state.t433 = state.t218^state.t433;
        state.t433 = state.t210|state.t433;

        state.t433 = state.t420^state.t433;
        state.t433 = state.t124&state.t433;
        state.t420 = state.t202&~state.t426;

        state.t420 = state.t420&~state.t210;
        state.t306 = state.t426&~state.t210;
        state.t426 = state.t202&state.t426;

        state.t426 = state.t246^state.t426;
        state.t426 = state.t426&state.t210;
        state.t426 = state.t124&~state.t426;

        state.t347 = state.t246&state.t218;
        state.t448 = state.t202&state.t347;
        state.t448 = state.t218^state.t448;

        state.t448 = state.t448&~state.t210;
        state.t448 = state.t425^state.t448;
        state.t448 = state.t124&~state.t448;

        state.t347 = state.t347^state.t202;
        state.t347 = state.t347&state.t210;
        state.t347 = state.t436^state.t347;

        state.t347 = state.t124&state.t347;
        state.t436 = state.t246^state.t218;
        state.t425 = state.t202&~state.t436;

        state.t425 = state.t431^state.t425;
        state.t310 = state.t425^state.t310;
        state.t347 = state.t310^state.t347;

        // t310 = t246 ^ t218 ^ t202 and t425 = t310 ^ t210, the XOR of all four inputs; t425
        // reaches t121 through t426 and t316.
        state.t310 = state.t436^state.t202;
        state.t425 = state.t310^state.t210;
        state.t426 = state.t425^state.t426;

        state.t316 = state.t426^state.t316;
        // t121 absorbs t316; t320 is then masked with the updated t121 and t316 becomes t121 &
        // t251, with t251 also already updated.
        state.t121 = state.t316^state.t121;
        state.t320 = state.t320&~state.t121;

        state.t316 = state.t121&state.t251;
        state.t442 = state.t436^state.t442;
        state.t420 = state.t442^state.t420;

        state.t448 = state.t420^state.t448;
        state.t500 = state.t448^state.t500;
        // t123 absorbs t500 and is paired with t217: t500 = t123 ^ t217, t448 = t123 | t217, t420
        // and t442 both t123 & ~t217, t426 = t123 & t217 and t425 = t217 & ~t123. These feed the
        // t209 group.
        state.t123 = state.t500^state.t123;

        state.t500 = state.t123^state.t217;
        state.t448 = state.t123|state.t217;
        state.t420 = state.t448&~state.t217;

        state.t442 = state.t123&~state.t217;
        state.t426 = state.t217&state.t123;
        state.t425 = state.t217&~state.t426;

        state.t431 = state.t202&state.t436;
        state.t431 = state.t341^state.t431;
        state.t306 = state.t431^state.t306;

        state.t431 = state.t124&state.t306;
        state.t431 = state.t306^state.t431;
        state.t431 = state.t326|state.t431;

        state.t431 = state.t347^state.t431;
        // t241 absorbs t431, and t345 is immediately masked with the updated t241.
        state.t241 = state.t431^state.t241;
        state.t345 = state.t345&~state.t241;

        state.t431 = state.t202&~state.t436;
        state.t431 = state.t436^state.t431;
        state.t431 = state.t210|state.t431;

        state.t431 = state.t310^state.t431;
        state.t433 = state.t431^state.t433;
        state.t413 = state.t433^state.t413;

        // t235 absorbs t413; its entry value was read earlier in the t339 and t323 chains.
        state.t235 = state.t413^state.t235;
        // t440 is gated by t203, combined with t348 and passed through t438 into t122; the t122
        // products below use this updated value.
        state.t440 = state.t203&~state.t440;
        state.t440 = state.t348^state.t440;

        state.t438 = state.t440^state.t438;
        state.t122 = state.t438^state.t122;
        state.t410 = state.t122|state.t410;

        state.t410 = state.t414^state.t410;
        state.t410 = state.t230&~state.t410;
        // t414 = t244 & t122, so t438 = t122 & ~t414 equals t122 & ~t244 (t122 = 1, t244 = 1 gives
        // 0).
        state.t414 = state.t244&state.t122;

        state.t438 = state.t122&~state.t414;
        state.t440 = state.t208|state.t438;
        state.t440 = state.t414^state.t440;

        state.t348 = state.t224|state.t440;
        state.t413 = state.t224|state.t438;
        state.t339 = state.t438^state.t339;

        state.t438 = state.t438^state.t208;
        state.t433 = state.t208|state.t414;
        state.t433 = state.t122^state.t433;

        state.t313 = state.t414^state.t313;
        state.t313 = state.t224|state.t313;
        state.t313 = state.t433^state.t313;

        state.t433 = state.t208|state.t414;
        state.t433 = state.t414^state.t433;
        state.t433 = state.t224|state.t433;

        state.t431 = state.t208|state.t414;
        state.t310 = state.t315&state.t122;
        state.t310 = state.t419^state.t310;

        state.t310 = state.t230&~state.t310;
        state.t436 = state.t122&~state.t208;
        state.t347 = state.t224|state.t436;

        state.t347 = state.t438^state.t347;
        state.t315 = state.t315&~state.t122;
        state.t315 = state.t450^state.t315;

        state.t410 = state.t315^state.t410;
        state.t419 = state.t122|state.t419;
        state.t419 = state.t430^state.t419;

        // t430 = t244 & ~t122 and t450 = t244 ^ t122 are further products of the pair, combined
        // with t208 and t224 below.
        state.t430 = state.t244&~state.t122;
        state.t317 = state.t122|state.t317;
        state.t317 = state.t407^state.t317;

        state.t310 = state.t317^state.t310;
        state.t447 = state.t447&state.t122;
        state.t447 = state.t450^state.t447;

        state.t450 = state.t244^state.t122;
        state.t431 = state.t450^state.t431;
        state.t431 = state.t431&~state.t224;

        state.t317 = state.t450&~state.t208;
        state.t315 = state.t208|state.t450;
        state.t315 = state.t430^state.t315;

        state.t338 = state.t315^state.t338;
        state.t315 = state.t450&~state.t208;
        state.t315 = state.t244^state.t315;

        state.t312 = state.t312&~state.t122;
        state.t312 = state.t407^state.t312;
        state.t312 = state.t230&state.t312;

        state.t312 = state.t419^state.t312;
        state.t419 = state.t224&~state.t312;
        state.t419 = state.t410^state.t419;

        // t329 absorbs t419; all earlier masks with t329 used its entry value, and the t205 group
        // near the end reads this one.
        state.t329 = state.t419^state.t329;
        state.t312 = state.t312&~state.t224;
        state.t312 = state.t410^state.t312;

        state.t219 = state.t312^state.t219;
        // t312 and t410 become t219 | t247, t419 becomes (t219 | t247) ^ t247 = t219 & ~t247, and
        // t407 = t247 ^ t219; the earlier values of these slots were consumed before this point.
        state.t312 = state.t219|state.t247;
        state.t410 = state.t219|state.t247;

        state.t419 = state.t219|state.t247;
        state.t419 = state.t247^state.t419;
        state.t407 = state.t247^state.t219;

        state.t314 = state.t314&~state.t122;
        state.t314 = state.t423^state.t314;
        state.t314 = state.t230&state.t314;

        state.t314 = state.t447^state.t314;
        state.t447 = state.t224|state.t314;
        state.t447 = state.t310^state.t447;

        state.t201 = state.t447^state.t201;
        // From t201 and t121: t423 = t121 & ~(t121 & ~t201) = t121 & t201, t306 = t121 | t201,
        // t305 = t201 ^ t121, and t301 and t439 both t229 & ~(t201 | t121).
        state.t447 = state.t121&~state.t201;
        state.t423 = state.t121&~state.t447;

        state.t430 = state.t201&state.t121;
        state.t438 = state.t201&~state.t121;
        state.t306 = state.t121|state.t438;

        state.t341 = state.t438&state.t229;
        state.t322 = state.t438&state.t229;
        state.t305 = state.t201^state.t121;

        state.t424 = state.t201|state.t121;
        state.t301 = state.t229&~state.t424;
        state.t439 = state.t229&~state.t424;

        state.t422 = state.t424&state.t229;
        // t314 ends as (t314 & t224) ^ t310 and is folded into t215; it is then reused as scratch
        // several times, each rebuilt from t122, t208 and t244.
        state.t314 = state.t314&state.t224;
        state.t314 = state.t310^state.t314;

        state.t215 = state.t314^state.t215;
        state.t314 = state.t122&~state.t208;
        state.t314 = state.t450^state.t314;

        state.t433 = state.t314^state.t433;
        state.t314 = state.t122&~state.t244;
        state.t310 = state.t314&~state.t208;

        state.t310 = state.t414^state.t310;
        // (t314 & ~t208) ^ t314 reduces to t314 & t208: t314 = 1, t208 = 1 gives 0 ^ 1 = 1, and
        // t208 = 0 gives 1 ^ 1 = 0.
        state.t416 = state.t314&~state.t208;
        state.t416 = state.t314^state.t416;

        state.t431 = state.t416^state.t431;
        state.t314 = state.t314&~state.t208;
        state.t314 = state.t450^state.t314;

        state.t348 = state.t314^state.t348;
        state.t314 = state.t122&~state.t208;
        state.t314 = state.t414^state.t314;

        state.t314 = state.t314&~state.t224;
        // t414 is redefined as t122 | t244 after the products above consumed t244 & t122; t450
        // then becomes (t414 & ~t208) ^ t414 = t414 & t208 before the t224 mask.
        state.t414 = state.t122|state.t244;
        state.t314 = state.t414^state.t314;

        state.t450 = state.t414&~state.t208;
        state.t450 = state.t414^state.t450;
        state.t450 = state.t224&state.t450;

        state.t450 = state.t436^state.t450;
        // (t208 | t414) ^ t414 reduces to t208 & ~t414: with t414 = 1 it is 0, with t414 = 0 it
        // equals t208.
        state.t436 = state.t208|state.t414;
        state.t436 = state.t414^state.t436;

        state.t416 = state.t224|state.t436;
        state.t416 = state.t440^state.t416;
        state.t413 = state.t436^state.t413;

        state.t440 = state.t436&state.t224;
        state.t445 = state.t414&~state.t122;
        state.t351 = state.t445^state.t351;

        state.t440 = state.t445^state.t440;
        state.t445 = state.t224|state.t445;
        state.t445 = state.t436^state.t445;

        state.t317 = state.t414^state.t317;
        state.t317 = state.t224|state.t317;
        state.t317 = state.t339^state.t317;

        // t307 is gated by t203 and combined with t302 and t340 before t120 absorbs the result;
        // t120's entry value was used only in the t318 mask.
        state.t307 = state.t203&~state.t307;
        state.t307 = state.t302^state.t307;
        state.t340 = state.t307^state.t340;

        state.t120 = state.t340^state.t120;
        // (t244 & ~t120) ^ t120 reduces to t244 | t120. The lines after it expand t120 against
        // t206, t242 and t250 into products gathered into t435, t309, t231, t333, t428 and others.
        state.t340 = state.t244&~state.t120;
        state.t340 = state.t120^state.t340;

        state.t307 = state.t120&~state.t206;
        state.t302 = state.t120^state.t206;
        state.t339 = state.t120&~state.t242;

        state.t414 = state.t339&~state.t206;
        state.t435 = state.t339^state.t435;
        state.t435 = state.t250&~state.t435;

        state.t339 = state.t120&~state.t228;
        state.t436 = state.t206|state.t120;
        // t451 = t242 & t120 and t411 = t120 & ~t451 = t120 & ~t242 (t120 = 1, t242 = 1 gives 0).
        state.t451 = state.t242&state.t120;

        state.t303 = state.t451&~state.t206;
        state.t414 = state.t451^state.t414;
        state.t414 = state.t250|state.t414;

        state.t436 = state.t451^state.t436;
        state.t436 = state.t436^state.t250;
        state.t411 = state.t120&~state.t451;

        state.t325 = state.t206|state.t411;
        state.t324 = state.t325&~state.t250;
        state.t325 = state.t325|state.t250;

        state.t307 = state.t411^state.t307;
        state.t321 = state.t451&~state.t250;
        state.t344 = state.t120&~state.t250;

        // t428 first holds t242 & ~t120 for t429 and t444, then becomes t242 | t120 and grows by
        // ORing t206 and t250; t429, t435 and t321 capture its values before each change.
        state.t428 = state.t242&~state.t120;
        state.t429 = state.t428&~state.t206;
        state.t444 = state.t428&~state.t206;

        state.t444 = state.t120^state.t444;
        state.t444 = state.t250&state.t444;
        state.t444 = state.t411^state.t444;

        state.t309 = state.t428^state.t309;
        state.t309 = state.t309&~state.t250;
        state.t428 = state.t242|state.t120;

        state.t429 = state.t428^state.t429;
        state.t344 = state.t429^state.t344;
        state.t429 = state.t206|state.t428;

        state.t429 = state.t451^state.t429;
        state.t429 = state.t429|state.t250;
        state.t429 = state.t428^state.t429;

        state.t428 = state.t206|state.t428;
        state.t435 = state.t428^state.t435;
        state.t321 = state.t428^state.t321;

        state.t428 = state.t428|state.t250;
        state.t451 = state.t120&~state.t206;
        state.t335 = state.t451&~state.t250;

        state.t335 = state.t302^state.t335;
        // t302 is rebuilt as t242 ^ t120 after its earlier value t120 ^ t206 was used in t335;
        // XORing t206 at the end of this group gives t242 ^ t120 ^ t206 for t324.
        state.t302 = state.t242^state.t120;
        state.t336 = state.t206|state.t302;

        state.t336 = state.t336|state.t250;
        state.t406 = state.t206|state.t302;
        state.t406 = state.t120^state.t406;

        state.t336 = state.t406^state.t336;
        state.t231 = state.t302^state.t231;
        state.t428 = state.t231^state.t428;

        state.t231 = state.t302&~state.t206;
        state.t231 = state.t250&state.t231;
        state.t231 = state.t451^state.t231;

        state.t333 = state.t302^state.t333;
        state.t309 = state.t333^state.t309;
        state.t303 = state.t302^state.t303;

        state.t414 = state.t303^state.t414;
        state.t302 = state.t302^state.t206;
        state.t324 = state.t302^state.t324;

        // Each of these steps reads the one before: t427 is masked with ~t203 and XORed with t446,
        // t443 becomes (t427 & ~t443) ^ t401, and t401 becomes (t225 & t443) ^ t236 before t200
        // absorbs it.
        state.t427 = state.t427&~state.t203;
        state.t427 = state.t446^state.t427;
        state.t443 = state.t427&~state.t443;

        state.t443 = state.t401^state.t443;
        state.t401 = state.t225&state.t443;
        state.t401 = state.t236^state.t401;

        state.t200 = state.t401^state.t200;
        state.t317 = state.t200|state.t317;
        state.t317 = state.t351^state.t317;

        state.t445 = state.t445&~state.t200;
        state.t445 = state.t440^state.t445;
        state.t445 = state.t216&~state.t445;

        state.t440 = state.t244&state.t200;
        state.t351 = state.t440&~state.t228;
        // t401 = t200 | t120 makes t446 = t200 & ~t120; t302, t303 and the new t446 all start as
        // t244 & ~t446 and are then combined differently with t120, t228 and t300.
        state.t401 = state.t200|state.t120;

        state.t427 = state.t401|state.t228;
        state.t446 = state.t401&~state.t120;
        state.t302 = state.t244&~state.t446;

        state.t303 = state.t244&~state.t446;
        state.t446 = state.t244&~state.t446;
        state.t446 = state.t120^state.t446;

        state.t446 = state.t446&~state.t228;
        state.t333 = state.t244&~state.t401;
        state.t333 = state.t228|state.t333;

        // t451 = t120 & t200 and t418 = t120 & ~t451 = t120 & ~t200 (t120 = 1, t200 = 1 gives 0).
        state.t451 = state.t120&state.t200;
        state.t303 = state.t451^state.t303;
        state.t406 = state.t303&~state.t228;

        state.t418 = state.t120&~state.t451;
        state.t337 = state.t244&state.t451;
        state.t337 = state.t451^state.t337;

        state.t427 = state.t337^state.t427;
        state.t413 = state.t413&~state.t200;
        state.t413 = state.t347^state.t413;

        state.t413 = state.t216&~state.t413;
        state.t413 = state.t317^state.t413;
        // t213 absorbs t413, and t413 becomes t213 & t331, where t331 is still t249 | t221.
        state.t213 = state.t413^state.t213;

        state.t413 = state.t213&state.t331;
        state.t315 = state.t315&~state.t200;
        state.t315 = state.t450^state.t315;

        state.t315 = state.t216&~state.t315;
        state.t450 = state.t200&~state.t120;
        state.t317 = state.t244&state.t450;

        state.t317 = state.t451^state.t317;
        state.t351 = state.t317^state.t351;
        // Terms in this group are gated by t300 and some are then masked by t319 before they are
        // summed into t351, t347, t340 and t406 and finally into t205.
        state.t351 = state.t300&state.t351;

        state.t351 = state.t427^state.t351;
        state.t351 = state.t351&~state.t319;
        state.t317 = state.t300&state.t317;

        state.t427 = state.t244&state.t450;
        state.t427 = state.t401^state.t427;
        state.t427 = state.t427|state.t228;

        state.t427 = state.t340^state.t427;
        state.t427 = state.t300&~state.t427;
        state.t310 = state.t200|state.t310;

        state.t310 = state.t433^state.t310;
        state.t315 = state.t310^state.t315;
        state.t239 = state.t315^state.t239;

        // t315 = t123 ^ t239 with the updated t239; t310 and t315 both become t247 & ~(t123 ^
        // t239), and t433 = (t239 & ~t123) ^ t123 = t239 | t123.
        state.t315 = state.t123^state.t239;
        state.t310 = state.t247&~state.t315;
        state.t315 = state.t247&~state.t315;

        state.t433 = state.t239&~state.t123;
        state.t433 = state.t123^state.t433;
        state.t340 = state.t244&~state.t200;

        state.t340 = state.t451^state.t340;
        state.t406 = state.t340^state.t406;
        state.t406 = state.t300&~state.t406;

        state.t340 = state.t244&~state.t200;
        state.t340 = state.t120^state.t340;
        state.t340 = state.t340&~state.t228;

        state.t340 = state.t303^state.t340;
        state.t340 = state.t300&state.t340;
        // t303 is reset to t120 & ~t200 and later to t200 ^ t120, and the lines between read each
        // version, so moving a reset would feed a different value into t451, t401 or t339.
        state.t303 = state.t120&~state.t200;

        state.t451 = state.t244&state.t303;
        state.t451 = state.t200^state.t451;
        state.t451 = state.t451|state.t228;

        state.t401 = state.t303^state.t244;
        state.t347 = state.t228&state.t401;
        state.t347 = state.t440^state.t347;

        state.t347 = state.t300&state.t347;
        state.t440 = state.t401&~state.t228;
        state.t339 = state.t401^state.t339;

        state.t340 = state.t339^state.t340;
        state.t340 = state.t340&~state.t319;
        state.t303 = state.t244&state.t303;

        state.t451 = state.t303^state.t451;
        state.t451 = state.t300&state.t451;
        state.t303 = state.t200^state.t120;

        state.t339 = state.t244&~state.t303;
        state.t339 = state.t450^state.t339;
        state.t339 = state.t228&state.t339;

        state.t339 = state.t337^state.t339;
        state.t339 = state.t300&~state.t339;
        state.t440 = state.t303^state.t440;

        state.t347 = state.t440^state.t347;
        state.t347 = state.t347|state.t319;
        state.t440 = state.t303^state.t228;

        state.t406 = state.t440^state.t406;
        state.t340 = state.t406^state.t340;
        // t205 absorbs t340 and is paired with t249, t213, t327, t329 and t241 and with the
        // t221/t249 products made earlier; its entry value was last read before t226 was updated.
        state.t205 = state.t340^state.t205;

        state.t340 = state.t205|state.t249;
        state.t340 = state.t340&~state.t213;
        state.t406 = state.t249&~state.t205;

        state.t413 = state.t406^state.t413;
        state.t413 = state.t329&~state.t413;
        // t406 = (t205 | t249) ^ t331, and t440 and t406 both take it masked by t213; t406 is
        // rebuilt several times after this, so each version must be used before the next reset.
        state.t406 = state.t205|state.t249;

        state.t406 = state.t331^state.t406;
        state.t440 = state.t406&state.t213;
        state.t406 = state.t406&state.t213;

        state.t337 = state.t205|state.t249;
        state.t337 = state.t412^state.t337;
        state.t450 = state.t213&~state.t337;

        state.t449 = state.t205|state.t449;
        state.t449 = state.t249^state.t449;
        // (t327 & ~t205) ^ t327 reduces to t327 & t205, and (t205 | t327) ^ t327 to t205 & ~t327;
        // both are then masked by t249 or t241.
        state.t441 = state.t327&~state.t205;

        state.t441 = state.t327^state.t441;
        state.t421 = state.t441&~state.t249;
        state.t308 = state.t441&~state.t241;

        state.t334 = state.t331&~state.t205;
        state.t334 = state.t311^state.t334;
        state.t406 = state.t334^state.t406;

        state.t406 = state.t329&~state.t406;
        state.t334 = state.t205|state.t327;
        state.t334 = state.t327^state.t334;

        state.t342 = state.t334&state.t249;
        state.t334 = state.t334&state.t249;
        state.t330 = state.t205|state.t402;

        state.t346 = state.t213|state.t330;
        state.t346 = state.t337^state.t346;
        state.t413 = state.t346^state.t413;

        state.t440 = state.t330^state.t440;
        state.t440 = state.t329&~state.t440;
        state.t402 = state.t205|state.t402;

        state.t402 = state.t331^state.t402;
        state.t450 = state.t402^state.t450;
        state.t330 = state.t249&~state.t205;

        state.t330 = state.t403^state.t330;
        state.t330 = state.t330&~state.t213;
        state.t330 = state.t402^state.t330;

        state.t330 = state.t329&state.t330;
        state.t346 = state.t343&~state.t205;
        state.t346 = state.t221^state.t346;

        state.t340 = state.t346^state.t340;
        state.t406 = state.t340^state.t406;
        state.t340 = state.t343&~state.t205;

        state.t337 = state.t205|state.t327;
        state.t337 = state.t249&~state.t337;
        state.t337 = state.t241|state.t337;

        state.t437 = state.t205|state.t331;
        state.t222 = state.t205|state.t311;
        state.t222 = state.t412^state.t222;

        state.t222 = state.t213&~state.t222;
        state.t222 = state.t437^state.t222;
        state.t330 = state.t222^state.t330;

        // t331 becomes (t331 ^ t205) & t213 and t222 becomes (t205 | t311) ^ t311 = t205 & ~t311;
        // t331 then absorbs t222, is masked by t329 and later takes t449.
        state.t331 = state.t331^state.t205;
        state.t331 = state.t331&state.t213;
        state.t222 = state.t205|state.t311;

        state.t222 = state.t311^state.t222;
        state.t331 = state.t222^state.t331;
        state.t331 = state.t329&state.t331;

        state.t437 = state.t222&~state.t213;
        state.t437 = state.t402^state.t437;
        state.t440 = state.t437^state.t440;

        state.t343 = state.t343&~state.t205;
        state.t343 = state.t412^state.t343;
        state.t412 = state.t213&~state.t343;

        state.t412 = state.t449^state.t412;
        state.t449 = state.t205|state.t221;
        state.t449 = state.t213&~state.t449;

        state.t449 = state.t346^state.t449;
        state.t331 = state.t449^state.t331;
        state.t449 = state.t205|state.t327;

        state.t346 = state.t213&~state.t205;
        state.t346 = state.t340^state.t346;
        state.t346 = state.t329&~state.t346;

        state.t346 = state.t412^state.t346;
        state.t412 = state.t327^state.t205;
        state.t421 = state.t412^state.t421;

        state.t421 = state.t241|state.t421;
        // t311 follows a similar pattern to t331: (t311 ^ t205) & t213, XOR with t222, then t329 &
        // ~x and XOR with t450.
        state.t311 = state.t311^state.t205;
        state.t311 = state.t311&state.t213;


        state.t311 = state.t222^state.t311;
        state.t311 = state.t329&~state.t311;
        state.t311 = state.t450^state.t311;

        // The t403 read in these lines is t221 & ~t249 from the t328 group; t450 and then t403
        // itself are rebuilt from it with t205 and t213.
        state.t450 = state.t403^state.t205;
        state.t450 = state.t213&~state.t450;
        state.t450 = state.t343^state.t450;

        state.t450 = state.t329&state.t450;
        state.t403 = state.t403&~state.t205;
        state.t403 = state.t249^state.t403;

        state.t403 = state.t213&~state.t403;
        state.t450 = state.t403^state.t450;
        state.t403 = state.t327&~state.t205;

        state.t403 = state.t249|state.t403;
        state.t403 = state.t412^state.t403;
        state.t403 = state.t241|state.t403;

        // t302, t333, t427, t451 and t347 collect the earlier t200/t120 terms in turn, and the sum
        // is folded into t209, which every slot below depends on.
        state.t302 = state.t303^state.t302;
        state.t333 = state.t302^state.t333;
        state.t427 = state.t333^state.t427;

        state.t333 = state.t228&state.t303;
        state.t333 = state.t401^state.t333;
        state.t451 = state.t333^state.t451;

        state.t347 = state.t451^state.t347;
        state.t209 = state.t347^state.t209;
        // t347 and t451 both start as t448 & ~t209, where t448 is still t123 | t217; t451 is then
        // XORed with t420 and gated by t434.
        state.t347 = state.t448&~state.t209;

        state.t451 = state.t448&~state.t209;
        state.t451 = state.t420^state.t451;
        state.t333 = state.t434&state.t451;

        state.t401 = state.t426&~state.t209;
        state.t401 = state.t434&state.t401;
        state.t302 = state.t442&~state.t209;

        state.t302 = state.t425^state.t302;
        state.t302 = state.t201&~state.t302;
        state.t343 = state.t209|state.t123;

        state.t343 = state.t217^state.t343;
        state.t343 = state.t434&state.t343;
        state.t222 = state.t123&~state.t209;

        state.t222 = state.t217^state.t222;
        state.t340 = state.t123&~state.t209;
        state.t340 = state.t448^state.t340;

        state.t340 = state.t434&state.t340;
        state.t437 = state.t123&~state.t209;
        state.t437 = state.t420^state.t437;

        state.t340 = state.t437^state.t340;
        state.t340 = state.t201&~state.t340;
        state.t437 = state.t209|state.t426;

        state.t402 = state.t434&~state.t437;
        state.t318 = state.t442^state.t209;
        state.t401 = state.t318^state.t401;

        state.t318 = state.t448&~state.t209;
        state.t318 = state.t123^state.t318;
        state.t318 = state.t318|state.t434;

        state.t318 = state.t222^state.t318;
        // With t500 = t123 ^ t217, t400 = (t434 & (t500 ^ t209)) ^ t347 is gated as t201 & ~x and
        // XORed with t318, then read once more when t343 is completed.
        state.t400 = state.t500^state.t209;
        state.t400 = state.t434&state.t400;

        state.t400 = state.t347^state.t400;
        state.t400 = state.t201&~state.t400;
        state.t400 = state.t318^state.t400;

        state.t318 = state.t209|state.t500;
        state.t318 = state.t434&state.t318;
        state.t318 = state.t451^state.t318;

        state.t302 = state.t318^state.t302;
        state.t318 = state.t123&~state.t209;
        state.t318 = state.t500^state.t318;

        state.t318 = state.t434&~state.t318;
        state.t442 = state.t442&~state.t209;
        state.t442 = state.t448^state.t442;

        state.t448 = state.t209|state.t123;
        state.t448 = state.t426^state.t448;
        state.t448 = state.t448|state.t434;

        state.t448 = state.t437^state.t448;
        state.t448 = state.t201&state.t448;
        state.t448 = state.t401^state.t448;

        // t245 selects among this group's results: t420 is masked as t245 & ~x on its way into
        // t212, t343 as x & t245 into t124, and t500 as t245 & x into t238, while t448 stays in
        // its own slot as (t340 ^ t448) ^ t300.
        state.t448 = state.t245&~state.t448;
        state.t420 = state.t209|state.t420;
        state.t420 = state.t426^state.t420;

        state.t333 = state.t420^state.t333;
        state.t420 = state.t425^state.t209;
        state.t401 = state.t434&state.t420;

        state.t401 = state.t222^state.t401;
        state.t222 = state.t420^state.t434;
        state.t340 = state.t222^state.t340;

        state.t448 = state.t340^state.t448;
        state.t448 = state.t448^state.t300;
        state.t420 = state.t434&~state.t420;

        state.t420 = state.t442^state.t420;
        state.t420 = state.t201&state.t420;
        state.t420 = state.t425^state.t420;

        state.t420 = state.t245&~state.t420;
        // (t123 & ~t209) ^ t123 reduces to t123 & t209: t123 = 1, t209 = 1 gives 0 ^ 1 = 1.
        state.t425 = state.t123&~state.t209;
        state.t425 = state.t123^state.t425;

        state.t318 = state.t425^state.t318;
        state.t318 = state.t201&~state.t318;
        state.t318 = state.t333^state.t318;

        state.t420 = state.t318^state.t420;
        state.t212 = state.t420^state.t212;
        state.t420 = state.t209|state.t217;

        state.t420 = state.t426^state.t420;
        state.t343 = state.t420^state.t343;
        state.t343 = state.t201&~state.t343;

        state.t343 = state.t401^state.t343;
        state.t343 = state.t343&state.t245;
        state.t343 = state.t400^state.t343;

        state.t124 = state.t343^state.t124;
        state.t343 = state.t209|state.t123;
        state.t402 = state.t343^state.t402;

        state.t500 = state.t500&~state.t209;
        state.t500 = state.t201&state.t500;
        state.t500 = state.t402^state.t500;

        state.t500 = state.t245&state.t500;
        state.t500 = state.t302^state.t500;
        state.t238 = state.t500^state.t238;

        // t303, here t200 ^ t120, is gated by t244, XORed with t418 and passed through t317, the
        // t319 OR and t427 into t211.
        state.t303 = state.t244&state.t303;
        state.t303 = state.t418^state.t303;
        state.t317 = state.t303^state.t317;

        state.t317 = state.t319|state.t317;
        state.t317 = state.t427^state.t317;
        state.t211 = state.t317^state.t211;

        // The last products of t211 with t247 and t219 stay in the state: t427 = (t219 | t211 |
        // t247) ^ t247 = (t219 | t211) & ~t247, t303 = (t219 | t211) ^ t211 = t219 & ~t211, and
        // t418 = t211 & ~t219; none is read again in this call.
        state.t317 = state.t211|state.t247;
        state.t427 = state.t219|state.t317;
        state.t427 = state.t247^state.t427;

        state.t303 = state.t219|state.t211;
        state.t303 = state.t211^state.t303;
        state.t418 = state.t211&~state.t219;
    }//end applyRound()

}
