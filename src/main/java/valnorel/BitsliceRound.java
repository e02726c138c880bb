/*
 * Runs one in-place pass of a fixed boolean network over the word fields of a shared CipherState
 * object. A BitsliceRound is bound to one state when it is built, and each call to substitute
 * rewrites that state's fields through a long straight-line run of AND, OR, XOR and AND-NOT steps,
 * with no loops or branches. Many fields act both as circuit inputs and as scratch registers, so a
 * field's meaning changes each time it is overwritten. For the same reason the order of statements
 * cannot be changed without changing the results, and those results stay in the state for whatever
 * reads it next.
 */
package valnorel;

/**
 * Evaluates a fixed bitsliced boolean circuit over the words held in the shared
 * {@link CipherState}. The byte arrays passed to {@link #substitute} are not read.
 */
final class BitsliceRound implements BlockTransform {
    /**
     * Held by reference for the object's lifetime, so every substitute call reads and overwrites
     * the fields of this same CipherState, and any other code holding that object sees each pass's
     * results.
     */
    final CipherState state;
    private BitsliceRound(CipherState state) {
        this.state = state;
    }

    /**
     * Delegates to the private constructor, which stores the shared state; no other setup happens
     * here.
     */
    BitsliceRound(CipherState state, byte unused) {
        this(state);
    }

    @Override
    public final void substitute(final byte[] in, final byte[] out) {
        // The first two steps chain: slice114 reads slice58 after its update, so slice114 ends as
        // old slice114 ^ old slice58 ^ slice150. With one-bit lanes 1, 1, 0 for slice114, slice58
        // and slice150, slice58 stays 1 and slice114 becomes 0; swapping the two lines would leave
        // slice150 out of slice114.
        state.slice58 ^= state.slice150;
        state.slice114 ^= state.slice58;
        // The OR forces slice114 to 1 in every lane where slice11 is 1, so in those lanes the XOR
        // result above no longer matters.
        state.slice114 |= state.slice11;
        // slice138 becomes (slice138 | slice35) ^ slice71 and is folded into slice76, which is in
        // turn folded into slice46; slice46 is one of the main selectors of the block that
        // follows, so all three updates have to come first.
        state.slice138 |= state.slice35;
        state.slice138 ^= state.slice71;
        state.slice76 ^= state.slice138;
        state.slice46 ^= state.slice76;
        // slice76 and slice138 are reused as temporaries here, because their values from the steps
        // above were needed only to build slice46; that is why each overwrite comes after its last
        // read. slice71 likewise becomes slice46 ^ slice0.
        state.slice76 = state.slice0 & state.slice46;
        state.slice138 = state.slice76 ^ state.slice54;
        state.slice71 = state.slice46 ^ state.slice0;

        // From here slice0, slice30, slice46 and slice54 are the inputs of one sub-circuit, and
        // many fields are built from them in the AND-NOT form a & ~b. That form keeps only the
        // lanes where a is 1 and b is 0: for a = 1100 and b = 1010 it gives 0100.
        state.slice58 = state.slice71 ^ state.slice54;
        // slice150 ends as slice58 ^ (slice71 & ~slice30), with slice58 already equal to slice71 ^
        // slice54. In lanes where slice30 is 1 the AND-NOT term is 0, so slice150 equals slice58
        // there.
        state.slice150 = state.slice71 & ~state.slice30;
        state.slice150 = state.slice58 ^ state.slice150;
        state.slice65 = state.slice54 & state.slice71;
        state.slice65 = state.slice30 & ~state.slice65;
        // slice59 is a scratch word. It first carries slice46 | slice0 into slice66, and is then
        // reused for slice0 & ~slice46, which feeds slice154 and several later AND-NOT masks.
        state.slice59 = state.slice46 | state.slice0;
        state.slice66 = state.slice59 ^ state.slice66;
        state.slice126 = state.slice66 ^ state.slice126;
        state.slice99 = state.slice46 ^ state.slice99;
        state.slice66 = state.slice30 & ~state.slice99;
        state.slice59 = state.slice0 & ~state.slice46;
        state.slice154 = state.slice59 ^ state.slice154;
        state.slice128 = state.slice154 & state.slice30;
        state.slice128 = state.slice58 ^ state.slice128;
        // slice59 is slice0 & ~slice46 at this point, so slice92 = slice0 & ~slice59 reduces to
        // slice0 & slice46. In a lane with slice0 = 1 and slice46 = 0, slice59 is 1 and slice92 is
        // 0; with slice46 = 1, slice59 is 0 and slice92 is 1.
        state.slice92 = state.slice0 & ~state.slice59;
        state.slice125 = state.slice54 & ~state.slice92;
        state.slice125 = state.slice76 ^ state.slice125;
        state.slice106 = state.slice92 ^ state.slice106;
        state.slice100 = state.slice106 ^ state.slice100;
        // slice106's earlier value has already gone into slice100, so it can be reused here. The
        // pair of steps gives (slice54 & ~slice59) ^ slice59, which equals slice54 | slice59:
        // where slice59 is 1 the AND-NOT term is 0 and the XOR gives 1, and where slice59 is 0 the
        // result is slice54. It is then masked by slice30 and XORed with slice58.
        state.slice106 = state.slice54 & ~state.slice59;
        state.slice106 = state.slice59 ^ state.slice106;
        state.slice106 = state.slice106 & state.slice30;
        state.slice106 = state.slice58 ^ state.slice106;
        state.slice76 = state.slice54 & state.slice59;
        state.slice66 = state.slice76 ^ state.slice66;
        state.slice76 = state.slice54 & ~state.slice59;
        state.slice76 = state.slice46 ^ state.slice76;
        state.slice76 = state.slice30 & ~state.slice76;
        state.slice76 = state.slice125 ^ state.slice76;
        // slice125 becomes slice46 & ~slice0, so the next OR gives slice80 = slice46 | slice0. For
        // example, a lane with slice46 = 0 and slice0 = 1 yields 0 | 1 = 1. slice125 then serves
        // as a shared operand for several of the following fields.
        state.slice125 = state.slice46 & ~state.slice0;
        state.slice80 = state.slice125 | state.slice0;
        state.slice80 = state.slice54 & state.slice80;
        state.slice80 = state.slice71 ^ state.slice80;
        state.slice80 = state.slice30 & state.slice80;
        state.slice80 = state.slice138 ^ state.slice80;
        // slice138 is rebuilt from slice125 after its earlier value went into slice80 in the step
        // above. The new value feeds slice65, slice71 and slice99 before slice138 is overwritten
        // once more.
        state.slice138 = state.slice54 & state.slice125;
        state.slice138 = state.slice46 ^ state.slice138;
        state.slice65 = state.slice138 ^ state.slice65;
        state.slice71 = state.slice30 & ~state.slice138;
        state.slice71 = state.slice58 ^ state.slice71;
        // slice58 is reset to slice54 & slice125 & slice30; its previous value was last read by
        // slice71 just above. It is updated again with slice154 ^ slice58 once slice154 holds
        // slice92 ^ (slice54 & slice46).
        state.slice58 = state.slice54 & state.slice125;
        state.slice58 = state.slice58 & state.slice30;
        // After the XOR with slice125, slice162 is first AND-NOTed with slice30 to build slice86,
        // and only then ORed with slice30 and XORed with slice154 to become its own new value. The
        // read for slice86 has to come before that overwrite.
        state.slice162 = state.slice125 ^ state.slice162;
        state.slice86 = state.slice162 & ~state.slice30;
        state.slice86 = state.slice99 ^ state.slice86;
        state.slice162 = state.slice30 | state.slice162;
        state.slice162 = state.slice154 ^ state.slice162;
        state.slice99 = state.slice54 & state.slice125;
        state.slice99 = state.slice59 ^ state.slice99;
        state.slice99 = state.slice30 | state.slice99;
        state.slice99 = state.slice138 ^ state.slice99;
        state.slice138 = state.slice54 & ~state.slice125;
        state.slice138 = state.slice125 ^ state.slice138;
        state.slice138 = state.slice30 & state.slice138;
        state.slice138 = state.slice46 ^ state.slice138;
        // This is the last read of slice125's shared value slice46 & ~slice0. slice125 is then
        // rebuilt as ((slice0 ^ (slice54 & slice125)) | slice30) ^ slice154.
        state.slice125 = state.slice54 & state.slice125;
        state.slice125 = state.slice0 ^ state.slice125;
        state.slice125 = state.slice30 | state.slice125;
        state.slice125 = state.slice154 ^ state.slice125;
        state.slice154 = state.slice54 & state.slice46;
        state.slice154 = state.slice92 ^ state.slice154;
        state.slice58 = state.slice154 ^ state.slice58;
        // slice154 now holds slice19 & slice35 and is left unchanged for a long stretch. It is
        // read for slice163 directly, and as slice154 & ~slice27 for slice163, and later both for
        // slice67 and for slice154 itself.
        state.slice154 = state.slice19 & state.slice35;
        state.slice163 = state.slice154 ^ state.slice163;
        state.slice163 = state.slice57 & state.slice163;
        state.slice163 = state.slice93 ^ state.slice163;
        state.slice132 = state.slice163 ^ state.slice132;
        state.slice163 = state.slice154 & ~state.slice27;
        state.slice163 = state.slice107 ^ state.slice163;
        state.slice163 = state.slice57 & ~state.slice163;
        state.slice163 = state.slice112 ^ state.slice163;
        // The OR with slice3 forces each lane where slice3 is 1 to 1 before the XOR with slice149,
        // so in those lanes slice163 equals ~slice149 and the earlier terms have no effect.
        state.slice163 = state.slice3 | state.slice163;
        state.slice163 = state.slice149 ^ state.slice163;
        state.slice159 = state.slice163 ^ state.slice159;
        // slice38 is updated by XOR with the freshly computed slice159 and then acts as the
        // selector for the whole block that follows. Every read of slice38 below sees this updated
        // value, so the XOR must come first.
        state.slice38 = state.slice159 ^ state.slice38;
        state.slice100 = state.slice38 & ~state.slice100;
        state.slice100 = state.slice99 ^ state.slice100;
        state.slice100 = state.slice100 & state.slice62;
        state.slice66 = state.slice38 & ~state.slice66;
        state.slice66 = state.slice65 ^ state.slice66;
        // state.in is a field of the shared state, not the in parameter of this method. It is read
        // here as an ordinary circuit word and is reassigned later in the pass, so reads before
        // and after that point see different values.
        state.slice65 = state.slice1 | state.slice38;
        state.slice65 = state.in ^ state.slice65;
        state.slice65 = state.slice14 | state.slice65;
        state.slice99 = state.slice38 & state.slice60;
        state.slice99 = state.slice1 ^ state.slice99;
        state.slice99 = state.slice14 | state.slice99;
        // slice1 is read as an input by the steps above and only then reused as a temporary for
        // (slice144 & ~slice38) ^ slice77. Reversing that order would feed the new value into
        // slice65 and slice99.
        state.slice1 = state.slice144 & ~state.slice38;
        state.slice1 = state.slice77 ^ state.slice1;
        state.slice99 = state.slice1 ^ state.slice99;
        state.slice99 = state.slice99 & ~state.slice6;
        // Several fields here follow one pattern: the field is ORed or AND-NOTed with slice38 in
        // place and then XORed with another word. Some results are then masked with slice14: an OR
        // sets lanes where slice14 is 1 to 1, and an AND-NOT clears them.
        state.slice102 = state.slice102 | state.slice38;
        state.slice102 = state.slice48 ^ state.slice102;
        state.slice102 = state.slice14 | state.slice102;
        state.slice76 = state.slice38 & state.slice76;
        state.slice76 = state.slice162 ^ state.slice76;
        state.slice94 = state.slice94 & ~state.slice38;
        state.slice94 = state.slice77 ^ state.slice94;
        state.slice74 = state.slice94 ^ state.slice74;
        state.slice116 = state.slice116 & ~state.slice38;
        state.slice116 = state.slice30 ^ state.slice116;
        state.slice116 = state.slice116 & ~state.slice14;
        state.slice67 = state.slice67 & ~state.slice38;
        state.slice67 = state.slice14 | state.slice67;
        state.slice126 = state.slice38 & ~state.slice126;
        state.slice126 = state.slice58 ^ state.slice126;
        state.slice126 = state.slice62 & ~state.slice126;
        state.slice126 = state.slice66 ^ state.slice126;
        state.slice61 = state.slice126 ^ state.slice61;
        // slice81 takes a plain XOR with slice38, and the result goes into slice143, which is
        // later combined with slice65; slice81 itself is reassigned to another value further on.
        state.slice81 = state.slice81 ^ state.slice38;
        state.slice143 = state.slice81 ^ state.slice143;
        state.slice138 = state.slice38 & ~state.slice138;
        state.slice138 = state.slice71 ^ state.slice138;
        state.slice100 = state.slice138 ^ state.slice100;
        state.slice9 = state.slice100 ^ state.slice9;
        state.slice118 = state.slice118 & ~state.slice38;
        state.slice118 = state.in ^ state.slice118;
        state.slice65 = state.slice118 ^ state.slice65;
        state.slice65 = state.slice65 & ~state.slice6;
        // slice65, which already combines the slice14-masked term with the slice118 term, is
        // cleared where slice6 is 1 and then XORed with slice143. The result goes into slice96,
        // and slice65 is at once reused for slice133 | slice96.
        state.slice65 = state.slice143 ^ state.slice65;
        state.slice96 = state.slice65 ^ state.slice96;
        state.slice65 = state.slice133 | state.slice96;
        state.slice128 = state.slice38 & state.slice128;
        state.slice128 = state.slice106 ^ state.slice128;
        state.slice128 = state.slice62 & ~state.slice128;

        state.slice68 = state.slice38 & state.slice68;
        state.slice68 = state.slice14 | state.slice68;
        state.slice86 = state.slice38 & ~state.slice86;
        state.slice86 = state.slice80 ^ state.slice86;
        state.slice86 = state.slice62 & state.slice86;
        state.slice86 = state.slice76 ^ state.slice86;

        state.slice120 = state.slice86 ^ state.slice120;
        state.slice125 = state.slice38 & ~state.slice125;
        state.slice125 = state.slice150 ^ state.slice125;
        state.slice128 = state.slice125 ^ state.slice128;
        // slice128 is finished by XOR with slice11, read here as an input; slice11 is reassigned
        // only much later, after slice44 is computed.
        state.slice128 = state.slice128 ^ state.slice11;
        state.slice131 = state.slice131 & ~state.slice38;
        state.slice131 = state.slice30 ^ state.slice131;
        state.slice116 = state.slice131 ^ state.slice116;
        state.slice116 = state.slice6 | state.slice116;
        state.slice116 = state.slice74 ^ state.slice116;
        state.slice29 = state.slice116 ^ state.slice29;
        // slice116 and slice74 both receive slice61 | slice29, and slice74 then becomes slice29 ^
        // (slice61 | slice29), which equals slice61 & ~slice29. A lane with slice61 = 1 and
        // slice29 = 0 gives 0 ^ 1 = 1, and a lane with slice29 = 1 gives 1 ^ 1 = 0.
        state.slice116 = state.slice61 | state.slice29;
        state.slice74 = state.slice61 | state.slice29;
        state.slice74 = state.slice29 ^ state.slice74;
        // slice131, slice125 and slice150 are all set to slice29 & ~slice61. Each copy is later
        // combined with different words, so the three diverge along separate paths.
        state.slice131 = state.slice29 & ~state.slice61;
        state.slice125 = state.slice29 & ~state.slice61;
        state.slice150 = state.slice29 & ~state.slice61;
        state.slice78 = state.slice78 | state.slice38;
        state.slice78 = state.slice144 ^ state.slice78;
        state.slice102 = state.slice78 ^ state.slice102;
        // The slice68 chain ORs in slice6, XORs slice102 and is folded into slice55. slice68 is
        // then reused as slice55 & ~slice39, a value read much later.
        state.slice56 = state.slice56 | state.slice38;
        state.slice68 = state.slice56 ^ state.slice68;
        state.slice68 = state.slice6 | state.slice68;
        state.slice68 = state.slice102 ^ state.slice68;
        state.slice55 = state.slice68 ^ state.slice55;
        state.slice68 = state.slice55 & ~state.slice39;
        state.slice110 = state.slice110 | state.slice38;
        state.slice110 = state.slice48 ^ state.slice110;
        state.slice67 = state.slice110 ^ state.slice67;
        state.slice99 = state.slice67 ^ state.slice99;
        state.slice51 = state.slice99 ^ state.slice51;
        // slice99 goes into slice51 before being reused for slice120 & ~slice51, so the AND-NOT
        // sees the updated slice51.
        state.slice99 = state.slice120 & ~state.slice51;
        // Both slice67 here and slice154 a few steps on start as slice154 & ~slice27, while
        // slice154 still equals slice19 & slice35 and slice27 is unchanged. slice67 is then masked
        // by slice57, and slice154 is XORed with slice97, before the two are merged.
        state.slice67 = state.slice154 & ~state.slice27;
        state.slice67 = state.slice57 & state.slice67;

        state.slice154 = state.slice154 & ~state.slice27;
        state.slice154 = state.slice97 ^ state.slice154;
        state.slice67 = state.slice154 ^ state.slice67;
        state.slice67 = state.slice3 | state.slice67;
        state.slice67 = state.slice161 ^ state.slice67;
        // slice114 goes into slice24, and slice24 then drives the sub-circuit that follows,
        // together with slice2, slice32, slice134, slice148 and slice40; slice114 is immediately
        // reused for slice134 | slice24.
        state.slice114 = state.slice67 ^ state.slice114;
        state.slice24 = state.slice114 ^ state.slice24;
        state.slice114 = state.slice134 | state.slice24;
        // slice67 now holds slice2 | slice24. slice161 and slice97 both take slice67 & ~slice148,
        // slice110 takes slice67 & ~slice2, and slice154 and slice48 are ORed with it, all before
        // slice67 is rewritten.
        state.slice67 = state.slice2 | state.slice24;
        state.slice161 = state.slice67 & ~state.slice148;
        state.slice154 = state.slice134 | state.slice67;
        state.slice97 = state.slice67 & ~state.slice148;

        state.slice110 = state.slice67 & ~state.slice2;
        state.slice48 = state.slice148 | state.slice67;
        // slice102 is slice24 ^ slice2, and slice56 is built twice from slice148 | slice102: first
        // XORed with slice24, then with slice102, which gives slice148 & ~slice102. The first
        // result is read by slice113 before the second overwrites it.
        state.slice102 = state.slice24 ^ state.slice2;
        state.slice56 = state.slice148 | state.slice102;
        state.slice56 = state.slice24 ^ state.slice56;
        state.slice78 = state.slice102 & ~state.slice134;
        state.slice113 = state.slice102 ^ state.slice113;
        state.slice113 = state.slice113 & ~state.slice134;
        state.slice113 = state.slice56 ^ state.slice113;
        state.slice56 = state.slice148 | state.slice102;
        state.slice56 = state.slice102 ^ state.slice56;
        state.slice154 = state.slice56 ^ state.slice154;
        state.slice154 = state.slice32 | state.slice154;
        state.slice154 = state.slice113 ^ state.slice154;
        state.slice154 = state.slice154 & ~state.slice40;
        state.slice113 = state.slice102 ^ state.slice148;
        // slice144 becomes slice24 ^ slice32 and slice86 becomes slice24 ^ slice32 ^ slice16.
        // slice86 is read again only when slice163 and slice78 are built in the next sub-circuit.
        state.slice56 = state.slice16 & state.slice24;
        state.slice144 = state.slice24 ^ state.slice32;
        state.slice86 = state.slice144 ^ state.slice16;

        // slice76 holds slice32 | slice24 only long enough to build the two AND-NOT masks. After
        // the second one, slice76 equals slice16 & ~(slice32 | slice24), the same value slice80
        // got one step earlier, so slice80 can be reused next.
        state.slice76 = state.slice32 | state.slice24;
        state.slice80 = state.slice16 & ~state.slice76;
        state.slice153 = state.slice80 ^ state.slice153;
        state.slice153 = state.slice8 & ~state.slice153;
        state.slice76 = state.slice16 & ~state.slice76;
        state.slice80 = state.slice24 & ~state.slice2;
        state.slice106 = state.slice80 & ~state.slice148;

        state.slice106 = state.slice110 ^ state.slice106;
        state.slice106 = state.slice134 | state.slice106;
        state.slice97 = state.slice80 ^ state.slice97;
        state.slice97 = state.slice97 & ~state.slice134;
        state.slice143 = state.slice80 & ~state.slice148;
        state.slice143 = state.slice24 ^ state.slice143;
        state.slice106 = state.slice143 ^ state.slice106;
        // slice80 is reduced to slice24 & ~slice2 & ~slice148 and XORed with slice102. The reads
        // of slice80 for slice106, slice97 and slice143 just above happen while it still holds
        // slice24 & ~slice2.
        state.slice80 = state.slice80 & ~state.slice148;
        state.slice80 = state.slice102 ^ state.slice80;
        state.slice101 = state.slice80 ^ state.slice101;
        state.slice101 = state.slice101 & ~state.slice32;
        state.slice101 = state.slice106 ^ state.slice101;
        state.slice101 = state.slice101 | state.slice40;
        // slice106 is reset to slice24 & slice2, so slice80 = slice2 & ~slice106 becomes slice2 &
        // ~slice24. For slice2 = 1 and slice24 = 1 it is 0; for slice2 = 1 and slice24 = 0 it is
        // 1.
        state.slice106 = state.slice24 & state.slice2;
        state.slice80 = state.slice2 & ~state.slice106;
        state.slice102 = state.slice148 | state.slice80;
        state.slice102 = state.slice110 ^ state.slice102;
        state.slice102 = state.slice102 & ~state.slice134;
        state.slice110 = state.slice148 | state.slice80;
        state.slice114 = state.slice110 ^ state.slice114;
        state.slice114 = state.slice114 & ~state.slice32;
        state.slice110 = state.slice134 | state.slice110;
        state.slice110 = state.slice113 ^ state.slice110;
        state.slice48 = state.slice80 ^ state.slice48;
        state.slice78 = state.slice48 ^ state.slice78;
        state.slice78 = state.slice78 & ~state.slice32;
        state.slice48 = state.slice48 & ~state.slice134;
        state.slice48 = state.slice24 ^ state.slice48;
        state.slice78 = state.slice48 ^ state.slice78;
        state.slice78 = state.slice40 | state.slice78;
        state.slice48 = state.slice106 & ~state.slice148;
        state.slice48 = state.slice106 ^ state.slice48;
        state.slice48 = state.slice48 & ~state.slice134;
        // slice161 adds slice106 and then slice134 by XOR to the slice67 & ~slice148 value it got
        // earlier. It is read once more when slice48 is completed.
        state.slice161 = state.slice106 ^ state.slice161;
        state.slice161 = state.slice161 ^ state.slice134;
        state.slice80 = state.slice148 | state.slice106;
        state.slice80 = state.slice67 ^ state.slice80;
        state.slice97 = state.slice80 ^ state.slice97;
        state.slice106 = state.slice106 & ~state.slice148;
        state.slice106 = state.slice24 ^ state.slice106;
        state.slice48 = state.slice106 ^ state.slice48;
        state.slice48 = state.slice48 & ~state.slice32;
        state.slice48 = state.slice161 ^ state.slice48;
        state.slice78 = state.slice48 ^ state.slice78;
        // The sub-circuit's results go into slice19 here and into slice89 a few steps on. slice19
        // was read as an input near the start of the pass, when slice154 was built, and this new
        // value is what later steps read.
        state.slice19 = state.slice78 ^ state.slice19;
        state.slice78 = state.slice2 & ~state.slice24;
        state.slice104 = state.slice78 ^ state.slice104;
        state.slice124 = state.slice104 ^ state.slice124;
        state.slice124 = state.slice32 | state.slice124;
        state.slice124 = state.slice97 ^ state.slice124;
        state.slice101 = state.slice124 ^ state.slice101;
        state.slice89 = state.slice101 ^ state.slice89;

        // slice101, slice97, slice106, slice80 and slice67 all take slice89 | slice96, and
        // slice124 and slice161 both take slice96 & ~slice89. slice67 then becomes slice96 ^
        // (slice89 | slice96), which is slice89 & ~slice96.
        state.slice101 = state.slice89 | state.slice96;
        state.slice124 = state.slice96 & ~state.slice89;
        state.slice97 = state.slice89 | state.slice96;
        state.slice48 = state.slice133 & state.slice97;
        state.slice48 = state.slice124 ^ state.slice48;
        state.slice48 = state.slice9 | state.slice48;
        state.slice97 = state.slice97 & ~state.slice9;
        state.slice161 = state.slice96 & ~state.slice89;
        state.slice106 = state.slice89 | state.slice96;
        state.slice80 = state.slice89 | state.slice96;
        state.slice67 = state.slice89 | state.slice96;
        state.slice67 = state.slice96 ^ state.slice67;
        // slice102 starts here from slice104, which still holds slice78 ^ slice104 from the
        // slice24 sub-circuit, and the result goes into slice37.
        state.slice102 = state.slice104 ^ state.slice102;
        state.slice102 = state.slice102 ^ state.slice32;
        state.slice154 = state.slice102 ^ state.slice154;
        state.slice37 = state.slice154 ^ state.slice37;
        // With slice37 updated, slice154 becomes slice37 ^ slice29, and a set of fields is derived
        // mainly from slice29, slice37 and slice61. Many of these are the terms that the later
        // slice7-driven steps combine.
        state.slice154 = state.slice37 ^ state.slice29;
        state.slice125 = state.slice154 ^ state.slice125;
        state.slice102 = state.slice154 & ~state.slice61;
        state.slice102 = state.slice37 ^ state.slice102;
        state.slice104 = state.slice154 ^ state.slice61;
        state.slice113 = state.slice37 & state.slice29;
        state.slice116 = state.slice113 ^ state.slice116;
        state.slice113 = state.slice29 & ~state.slice37;
        state.slice143 = state.slice29 & ~state.slice113;
        state.slice118 = state.slice113 & ~state.slice61;
        state.slice118 = state.slice29 ^ state.slice118;
        // This reassignment of state.in replaces the value read earlier in the pass. Later reads,
        // such as the AND-NOT with slice7, see slice113 ^ slice61 until state.in is rewritten
        // again.
        state.in = state.slice113 ^ state.slice61;
        state.slice100 = state.slice113 & ~state.slice61;
        state.slice100 = state.slice37 ^ state.slice100;
        // slice138 takes three values in a row. It is first slice37 & ~slice29, then ORed with
        // slice29 and masked by ~slice61, and finally XORed with slice143. The intermediates are
        // read by slice131, slice71, slice81, slice126 and slice66 before each overwrite.
        state.slice138 = state.slice37 & ~state.slice29;
        state.slice131 = state.slice138 ^ state.slice131;
        state.slice71 = state.slice61 | state.slice138;
        state.slice71 = state.slice138 ^ state.slice71;
        state.slice81 = state.slice61 | state.slice138;
        state.slice126 = state.slice138 & ~state.slice61;
        state.slice138 = state.slice29 | state.slice138;
        state.slice66 = state.slice138 & ~state.slice61;
        state.slice138 = state.slice138 & ~state.slice61;
        state.slice138 = state.slice143 ^ state.slice138;
        state.slice58 = state.slice29 | state.slice37;
        state.slice66 = state.slice58 ^ state.slice66;
        state.slice94 = state.slice61 | state.slice58;
        state.slice94 = state.slice154 ^ state.slice94;

        // slice78 still holds slice2 & ~slice24 here. It is cleared where slice134 is 1, merged
        // into slice114, then ORed with slice32 and XORed with slice110, and after slice40 has
        // been ORed into slice114 the combined word goes into slice15.
        state.slice78 = state.slice78 & ~state.slice134;
        state.slice114 = state.slice78 ^ state.slice114;
        state.slice114 = state.slice40 | state.slice114;
        state.slice78 = state.slice32 | state.slice78;
        state.slice78 = state.slice110 ^ state.slice78;
        state.slice114 = state.slice78 ^ state.slice114;
        state.slice15 = state.slice114 ^ state.slice15;
        // Another sub-circuit starts from slice24, slice32, slice16, slice0 and slice8. slice78 is
        // reused as slice32 & ~slice24, so slice56 = slice32 & ~slice78 reduces to slice32 &
        // slice24.
        state.slice114 = state.slice24 & state.slice32;
        state.slice56 = state.slice114 ^ state.slice56;
        state.slice114 = state.slice16 & state.slice114;
        state.slice78 = state.slice32 & ~state.slice24;
        state.slice110 = state.slice78 | state.slice0;
        state.slice110 = state.slice56 ^ state.slice110;
        state.slice110 = state.slice8 & ~state.slice110;
        state.slice56 = state.slice32 & ~state.slice78;
        state.slice77 = state.slice56 & ~state.slice0;
        state.slice162 = state.slice16 & ~state.slice56;
        state.slice162 = state.slice24 ^ state.slice162;
        state.slice56 = state.slice0 | state.slice56;
        state.slice56 = state.slice24 ^ state.slice56;
        state.slice56 = state.slice8 & ~state.slice56;
        state.slice1 = state.slice16 & state.slice78;
        state.slice103 = state.slice78 ^ state.slice103;
        state.slice103 = state.slice103 | state.slice0;
        state.slice103 = state.slice162 ^ state.slice103;
        // slice162 and slice1 both hold slice16 & slice78 at this point; slice1 is read again only
        // when slice159 is completed, after slice144 has been folded in.
        state.slice162 = state.slice16 & state.slice78;
        state.slice114 = state.slice78 ^ state.slice114;
        state.slice159 = state.slice24 & ~state.slice32;
        state.slice163 = state.slice16 & state.slice159;
        state.slice163 = state.slice78 ^ state.slice163;
        // slice163 is ORed with slice0 twice: once XORed with slice69 to form slice78, and once
        // XORed with slice114 to form its own new value. slice78 must be taken first because it
        // reads slice163 before that overwrite.
        state.slice78 = state.slice163 | state.slice0;
        state.slice78 = state.slice69 ^ state.slice78;
        state.slice163 = state.slice163 | state.slice0;
        state.slice163 = state.slice114 ^ state.slice163;
        state.slice110 = state.slice163 ^ state.slice110;
        state.slice110 = state.slice110 & ~state.slice62;
        state.slice162 = state.slice159 ^ state.slice162;
        state.slice76 = state.slice159 ^ state.slice76;
        state.slice163 = state.slice0 | state.slice76;
        state.slice163 = state.slice86 ^ state.slice163;
        state.slice56 = state.slice163 ^ state.slice56;
        state.slice77 = state.slice76 ^ state.slice77;
        state.slice77 = state.slice8 & ~state.slice77;
        state.slice77 = state.slice103 ^ state.slice77;
        state.slice76 = state.slice8 & state.slice76;
        state.slice76 = state.slice73 ^ state.slice76;
        state.slice76 = state.slice62 | state.slice76;
        state.slice76 = state.slice77 ^ state.slice76;
        // slice41 and, a few steps on, slice31 receive this sub-circuit's two results by XOR.
        // slice31, with slice55 and slice39, then feeds a long run of small masks used by the
        // slice63 steps further on.
        state.slice41 = state.slice76 ^ state.slice41;
        state.slice159 = state.slice32 | state.slice159;
        state.slice76 = state.slice159 & ~state.slice0;
        state.slice76 = state.slice162 ^ state.slice76;
        state.slice76 = state.slice8 & ~state.slice76;
        state.slice76 = state.slice78 ^ state.slice76;
        state.slice76 = state.slice62 & ~state.slice76;
        state.slice76 = state.slice56 ^ state.slice76;
        state.slice31 = state.slice76 ^ state.slice31;
        // Many of the masks below start from shared values. slice77, slice73, slice92, slice155
        // and slice83 each start as slice55 & ~slice31, and slice149 and slice112 both start as
        // slice55 & slice69. Each is then XORed with a different word, so they diverge.
        state.slice76 = state.slice55 & state.slice31;
        state.slice78 = state.slice31 ^ state.slice39;
        state.slice76 = state.slice78 ^ state.slice76;
        state.slice162 = state.slice55 & ~state.slice78;
        state.slice162 = state.slice31 ^ state.slice162;
        state.slice77 = state.slice55 & ~state.slice31;
        state.slice73 = state.slice55 & ~state.slice31;
        // slice103 = slice31 & ~slice61, so slice163 = slice31 & ~slice103 reduces to slice31 &
        // slice61, the same as slice114 on the next line.
        state.slice103 = state.slice31 & ~state.slice61;
        state.slice163 = state.slice31 & ~state.slice103;
        state.slice114 = state.slice61 & state.slice31;
        state.slice69 = state.slice31 & ~state.slice39;
        state.slice149 = state.slice55 & state.slice69;
        state.slice112 = state.slice55 & state.slice69;
        // slice69 is slice31 & ~slice39, so slice107 = slice69 | slice39 equals slice31 | slice39,
        // the same value slice83 gets a few steps later.
        state.slice107 = state.slice69 | state.slice39;
        state.slice93 = state.slice55 & state.slice107;
        state.slice93 = state.slice69 ^ state.slice93;
        state.slice107 = state.slice55 & state.slice107;
        state.slice92 = state.slice39 & state.slice31;
        state.slice149 = state.slice92 ^ state.slice149;
        state.slice59 = state.slice55 & state.slice92;
        state.slice73 = state.slice92 ^ state.slice73;
        state.slice92 = state.slice55 & ~state.slice31;
        state.slice92 = state.slice78 ^ state.slice92;
        state.slice72 = state.slice61 & ~state.slice31;
        state.slice28 = state.slice31 | state.slice72;
        // slice145 = slice39 & ~slice31 is used as a shared term. slice90 = slice39 & ~slice145
        // then reduces to slice39 & slice31: a lane where both are 1 gives slice145 = 0 and
        // slice90 = 1.
        state.slice145 = state.slice39 & ~state.slice31;
        state.slice82 = state.slice55 & state.slice145;
        state.slice82 = state.slice78 ^ state.slice82;
        state.slice117 = state.slice55 & state.slice145;
        state.slice90 = state.slice39 & ~state.slice145;
        state.slice68 = state.slice90 ^ state.slice68;
        state.slice147 = state.slice55 & ~state.slice90;
        state.slice147 = state.slice39 ^ state.slice147;
        state.slice59 = state.slice90 ^ state.slice59;
        state.slice145 = state.slice55 & state.slice145;
        state.slice145 = state.slice39 ^ state.slice145;
        state.slice109 = state.slice61 ^ state.slice31;
        state.slice155 = state.slice55 & ~state.slice31;
        state.slice155 = state.slice31 ^ state.slice155;
        state.slice83 = state.slice31 | state.slice39;
        state.slice77 = state.slice83 ^ state.slice77;
        state.slice164 = state.slice55 & ~state.slice83;
        state.slice164 = state.slice78 ^ state.slice164;
        state.slice117 = state.slice83 ^ state.slice117;
        state.slice112 = state.slice83 ^ state.slice112;
        state.slice83 = state.slice55 & ~state.slice31;
        state.slice83 = state.slice39 ^ state.slice83;
        // slice159 still holds slice32 | (slice24 & ~slice32), which is slice32 | slice24, when it
        // is masked with slice16 for slice78 and again for its own update.
        state.slice78 = state.slice16 & state.slice159;
        state.slice78 = state.slice0 & state.slice78;
        state.slice78 = state.slice86 ^ state.slice78;
        state.slice137 = state.slice78 ^ state.slice137;
        state.slice110 = state.slice137 ^ state.slice110;
        state.slice84 = state.slice110 ^ state.slice84;
        state.slice159 = state.slice16 & state.slice159;
        state.slice159 = state.slice144 ^ state.slice159;
        state.slice159 = state.slice159 | state.slice0;
        state.slice159 = state.slice1 ^ state.slice159;
        state.slice153 = state.slice159 ^ state.slice153;
        state.slice153 = state.slice62 | state.slice153;
        state.slice153 = state.slice56 ^ state.slice153;
        // This XOR reads slice27 before slice27 is rewritten with slice35 further on, so slice153
        // takes the value slice27 had on entry to the pass.
        state.slice153 = state.slice153 ^ state.slice27;
        // Another sub-circuit begins here from slice85, slice35, slice135, slice43 and slice75. It
        // produces slice20, which with slice4, slice36, slice12, slice121 and slice123 drives the
        // steps that follow.
        state.slice85 = state.slice85 & ~state.slice35;
        state.slice85 = state.slice135 ^ state.slice85;
        state.slice85 = state.slice43 & ~state.slice85;
        state.slice85 = state.slice75 ^ state.slice85;
        state.slice20 = state.slice85 ^ state.slice20;
        // slice85 is reused as slice20 & slice4. slice135, slice56, slice75 and slice85 itself
        // each take slice36 & ~slice85 at some point, each read before the next overwrite.
        state.slice85 = state.slice20 & state.slice4;
        state.slice75 = state.slice4 & ~state.slice85;
        state.slice43 = state.slice36 & state.slice85;
        state.slice43 = state.slice85 ^ state.slice43;
        state.slice135 = state.slice36 & ~state.slice85;
        state.slice135 = state.slice85 ^ state.slice135;
        state.slice135 = state.slice12 & state.slice135;
        state.slice56 = state.slice36 & ~state.slice85;
        state.slice56 = state.slice75 ^ state.slice56;
        state.slice56 = state.slice12 & ~state.slice56;
        state.slice75 = state.slice36 & ~state.slice85;
        state.slice159 = state.slice36 & state.slice85;
        state.slice85 = state.slice36 & ~state.slice85;
        // slice1 is reused as slice20 ^ slice4; its earlier value was last read for slice159 in
        // the previous sub-circuit.
        state.slice1 = state.slice20 ^ state.slice4;
        state.slice144 = state.slice12 & ~state.slice1;
        state.slice144 = state.slice43 ^ state.slice144;
        state.slice144 = state.slice121 | state.slice144;
        state.slice159 = state.slice1 ^ state.slice159;
        state.slice135 = state.slice159 ^ state.slice135;
        state.slice159 = state.slice12 & ~state.slice1;
        state.slice43 = state.slice36 & state.slice1;
        state.slice43 = state.slice4 ^ state.slice43;
        state.slice56 = state.slice43 ^ state.slice56;
        state.slice43 = state.slice36 & state.slice1;
        state.slice43 = state.slice20 ^ state.slice43;
        state.slice110 = state.slice12 & ~state.slice43;
        state.slice110 = state.slice20 ^ state.slice110;
        state.slice110 = state.slice110 & ~state.slice121;
        state.slice137 = state.slice12 & ~state.slice43;
        state.slice137 = state.slice75 ^ state.slice137;
        state.slice137 = state.slice121 | state.slice137;
        state.slice137 = state.slice135 ^ state.slice137;
        state.slice135 = state.slice20 | state.slice4;
        state.slice75 = state.slice36 & state.slice135;
        state.slice75 = state.slice4 ^ state.slice75;
        state.slice75 = state.slice12 | state.slice75;
        state.slice75 = state.slice43 ^ state.slice75;
        state.slice144 = state.slice75 ^ state.slice144;
        // slice75 and slice144 both derive from slice144 and slice123: slice75 keeps slice123 &
        // slice144, and slice144 becomes slice144 | slice123. The AND must run first, since it
        // reads slice144 before the OR overwrites it.
        state.slice75 = state.slice123 & state.slice144;
        state.slice144 = state.slice144 | state.slice123;
        state.slice43 = state.slice36 & ~state.slice135;
        state.slice43 = state.slice1 ^ state.slice43;
        state.slice159 = state.slice43 ^ state.slice159;
        state.slice159 = state.slice159 & ~state.slice121;
        state.slice159 = state.slice56 ^ state.slice159;
        // The result that goes into slice63 makes slice63 the selector for the masks built from
        // slice31, slice39 and slice55 above. Those masks are combined with slice63 and then
        // mostly with slice89, through OR or AND-NOT.
        state.slice56 = state.slice159 & ~state.slice123;
        state.slice56 = state.slice137 ^ state.slice56;
        state.slice63 = state.slice56 ^ state.slice63;
        state.slice56 = state.slice63 & ~state.slice92;
        state.slice56 = state.slice162 ^ state.slice56;
        state.slice56 = state.slice89 | state.slice56;
        state.slice90 = state.slice63 & ~state.slice90;
        state.slice90 = state.slice107 ^ state.slice90;
        // slice93 is ORed with slice63 in place and XORed with slice147. slice147 is read here and
        // by slice73 before it is reused as slice77 | slice63.
        state.slice93 = state.slice93 | state.slice63;
        state.slice93 = state.slice147 ^ state.slice93;
        state.slice107 = state.slice63 & state.slice112;
        state.slice107 = state.slice68 ^ state.slice107;
        state.slice83 = state.slice63 & state.slice83;
        state.slice83 = state.slice164 ^ state.slice83;
        state.slice83 = state.slice89 | state.slice83;
        state.slice162 = state.slice39 & ~state.slice63;
        state.slice162 = state.slice149 ^ state.slice162;
        state.slice43 = state.slice63 & ~state.slice112;
        state.slice43 = state.slice92 ^ state.slice43;
        state.slice43 = state.slice43 & ~state.slice89;
        state.slice43 = state.slice107 ^ state.slice43;

        // slice107 is rebuilt as slice149 ^ (slice63 & slice149), which is slice149 & ~slice63,
        // after its previous value has gone into slice43.
        state.slice107 = state.slice63 & state.slice149;
        state.slice107 = state.slice149 ^ state.slice107;
        state.slice107 = state.slice89 | state.slice107;
        state.slice107 = state.slice90 ^ state.slice107;
        state.slice117 = state.slice63 & ~state.slice117;
        state.slice117 = state.slice31 ^ state.slice117;
        state.slice117 = state.slice117 & ~state.slice89;
        state.slice117 = state.slice93 ^ state.slice117;
        state.slice73 = state.slice63 & state.slice73;
        state.slice73 = state.slice147 ^ state.slice73;
        state.slice73 = state.slice73 & ~state.slice89;
        state.slice147 = state.slice77 | state.slice63;
        state.slice147 = state.slice112 ^ state.slice147;
        state.slice147 = state.slice147 & ~state.slice89;
        state.slice147 = state.slice162 ^ state.slice147;
        state.slice77 = state.slice63 & ~state.slice77;
        state.slice77 = state.slice155 ^ state.slice77;
        state.slice73 = state.slice77 ^ state.slice73;
        state.slice76 = state.slice63 & ~state.slice76;
        state.slice76 = state.slice69 ^ state.slice76;
        state.slice56 = state.slice76 ^ state.slice56;
        state.slice155 = state.slice63 & state.slice155;
        state.slice155 = state.slice164 ^ state.slice155;
        state.slice83 = state.slice155 ^ state.slice83;
        state.slice145 = state.slice145 & ~state.slice63;
        state.slice145 = state.slice68 ^ state.slice145;
        state.slice145 = state.slice89 | state.slice145;
        state.slice59 = state.slice63 & ~state.slice59;
        state.slice59 = state.slice82 ^ state.slice59;
        state.slice145 = state.slice59 ^ state.slice145;
        // slice159 is finished as slice137 ^ (slice123 & ~slice159) and goes into slice53. slice56
        // above read the previous slice159 in an AND-NOT with the roles of slice159 and slice123
        // swapped.
        state.slice159 = state.slice123 & ~state.slice159;

        state.slice159 = state.slice137 ^ state.slice159;
        state.slice53 = state.slice159 ^ state.slice53;
        state.slice85 = state.slice135 ^ state.slice85;
        state.slice91 = state.slice85 ^ state.slice91;
        state.slice110 = state.slice91 ^ state.slice110;
        state.slice144 = state.slice110 ^ state.slice144;
        state.slice49 = state.slice144 ^ state.slice49;
        state.slice75 = state.slice110 ^ state.slice75;
        // slice75 is completed by XOR with slice35 while slice35 still holds its entry value.
        // slice35 is overwritten only after slice27 has read it.
        state.slice75 = state.slice75 ^ state.slice35;
        state.slice110 = state.slice19 & state.slice75;
        state.slice110 = state.slice75 ^ state.slice110;
        state.slice144 = state.slice19 & state.slice75;
        state.slice91 = state.slice19 & ~state.slice75;
        // slice27 becomes slice35 ^ (slice27 | slice35), which equals slice27 & ~slice35. A lane
        // with slice27 = 1 and slice35 = 0 gives 0 ^ 1 = 1, and a lane with slice35 = 1 gives 1 ^
        // 1 = 0. The new value feeds slice129 and, later, slice13.
        state.slice27 = state.slice27 | state.slice35;
        state.slice27 = state.slice35 ^ state.slice27;
        state.slice129 = state.slice27 ^ state.slice129;
        state.slice129 = state.slice129 & ~state.slice3;
        state.slice129 = state.slice158 ^ state.slice129;
        state.slice129 = state.slice129 & ~state.slice11;
        state.slice129 = state.slice132 ^ state.slice129;
        state.slice42 = state.slice129 ^ state.slice42;
        // slice42 is now the selector for a set of chains. In each, a field is ANDed, AND-NOTed or
        // ORed with slice42, XORed with another field and often masked by slice123, and the longer
        // chains apply slice34 near their end.
        state.slice17 = state.slice17 & ~state.slice42;
        state.slice17 = state.slice123 & ~state.slice17;
        state.slice129 = state.slice42 & state.slice122;
        state.slice129 = state.slice79 ^ state.slice129;
        state.slice17 = state.slice129 ^ state.slice17;
        state.slice136 = state.slice42 & state.slice136;
        state.slice136 = state.slice111 ^ state.slice136;
        state.slice136 = state.slice123 & state.slice136;
        state.slice129 = state.slice42 & ~state.slice25;
        state.slice129 = state.slice64 ^ state.slice129;
        state.slice129 = state.slice123 & ~state.slice129;
        state.slice64 = state.slice42 & ~state.slice50;
        state.slice64 = state.slice127 ^ state.slice64;

        state.slice95 = state.slice42 & ~state.slice95;
        state.slice95 = state.slice141 ^ state.slice95;
        state.slice140 = state.slice42 & ~state.slice140;
        state.slice140 = state.slice146 ^ state.slice140;
        state.slice140 = state.slice123 & ~state.slice140;
        state.slice122 = state.slice122 | state.slice42;
        state.slice122 = state.slice50 ^ state.slice122;
        state.slice129 = state.slice122 ^ state.slice129;
        state.slice129 = state.slice129 & ~state.slice34;
        state.slice129 = state.slice17 ^ state.slice129;
        state.slice57 = state.slice129 ^ state.slice57;
        // slice57, just updated, and slice75 drive a block of masks that are then masked again
        // with slice19. slice79 = slice57 | slice75 makes slice132 = slice57 & ~slice75, and
        // slice35 is overwritten with slice79 | slice19.
        state.slice129 = state.slice19 & state.slice57;
        state.slice17 = state.slice57 & ~state.slice75;
        state.slice122 = state.slice17 ^ state.slice19;
        state.slice17 = state.slice19 & state.slice17;
        state.slice146 = state.slice75 & ~state.slice57;
        state.slice91 = state.slice146 ^ state.slice91;

        state.slice141 = state.slice19 & state.slice146;
        state.slice141 = state.slice146 ^ state.slice141;
        state.slice144 = state.slice57 ^ state.slice144;
        state.slice79 = state.slice57 | state.slice75;
        state.slice132 = state.slice79 & ~state.slice75;
        state.slice158 = state.slice19 & ~state.slice132;
        state.slice35 = state.slice19 & ~state.slice79;
        state.slice35 = state.slice79 ^ state.slice35;
        // slice137 = slice75 & ~(slice57 & slice75) equals slice75 & ~slice57, the value slice146
        // already holds. slice59, slice82 and slice137 then each start from slice19 & ~slice137.
        state.slice85 = state.slice57 & state.slice75;
        state.slice135 = state.slice19 & ~state.slice85;
        state.slice159 = state.slice19 & state.slice85;
        state.slice159 = state.slice85 ^ state.slice159;
        state.slice137 = state.slice75 & ~state.slice85;
        state.slice135 = state.slice137 ^ state.slice135;
        state.slice59 = state.slice19 & ~state.slice137;
        state.slice59 = state.slice146 ^ state.slice59;
        state.slice82 = state.slice19 & ~state.slice137;
        state.slice82 = state.slice79 ^ state.slice82;
        state.slice137 = state.slice19 & ~state.slice137;
        // slice137 becomes slice153 & ~(slice19 & ~slice137), so it is 0 in every lane where
        // slice153 is 0.
        state.slice137 = state.slice153 & ~state.slice137;
        state.slice68 = state.slice19 & state.slice85;
        state.slice68 = state.slice79 ^ state.slice68;
        state.slice155 = state.slice57 ^ state.slice75;
        state.slice164 = state.slice19 & state.slice57;
        state.slice164 = state.slice146 ^ state.slice164;

        // slice25 and slice70 complete slice42 chains started earlier. slice136's chain goes into
        // slice7, which becomes the selector for the block over slice37, slice53, slice15 and
        // slice45 below.
        state.slice25 = state.slice25 | state.slice42;
        state.slice25 = state.slice142 ^ state.slice25;
        state.slice140 = state.slice25 ^ state.slice140;
        state.slice70 = state.slice70 & ~state.slice42;
        state.slice70 = state.slice123 & ~state.slice70;
        state.slice70 = state.slice95 ^ state.slice70;
        state.slice87 = state.slice42 | state.slice87;
        state.slice87 = state.slice127 ^ state.slice87;
        state.slice136 = state.slice87 ^ state.slice136;
        state.slice136 = state.slice136 & ~state.slice34;
        state.slice136 = state.slice140 ^ state.slice136;
        state.slice7 = state.slice136 ^ state.slice7;
        // From here most fields combine slice7 with the slice29 and slice61 terms built after
        // slice37 was updated. They are then masked by slice53 or slice15, and some finally by
        // slice45.
        state.slice136 = state.slice61 & ~state.slice7;
        state.slice136 = state.slice114 ^ state.slice136;
        state.slice136 = state.slice136 & ~state.slice15;
        state.slice140 = state.slice28 & ~state.slice7;
        state.slice140 = state.slice15 | state.slice140;
        state.slice58 = state.slice58 | state.slice7;
        state.slice58 = state.slice74 ^ state.slice58;
        state.slice58 = state.slice53 & state.slice58;
        state.slice100 = state.slice100 & ~state.slice7;
        state.slice100 = state.slice81 ^ state.slice100;
        state.slice81 = state.slice7 & ~state.slice28;
        state.slice81 = state.slice28 ^ state.slice81;
        state.slice81 = state.slice15 | state.slice81;
        state.slice126 = state.slice126 & ~state.slice7;
        state.slice126 = state.slice37 ^ state.slice126;
        state.slice126 = state.slice126 & state.slice53;
        state.slice116 = state.slice116 | state.slice7;
        state.slice116 = state.slice37 ^ state.slice116;
        state.slice116 = state.slice53 & ~state.slice116;
        state.slice116 = state.slice100 ^ state.slice116;
        state.slice116 = state.slice45 & state.slice116;
        // slice100 here and slice74 a few steps on both start from state.in & ~slice7, reading the
        // value state.in was given after slice37 was updated.
        state.slice100 = state.in & ~state.slice7;
        state.slice100 = state.slice100 & state.slice53;
        state.slice143 = state.slice7 | state.slice143;
        state.slice143 = state.slice138 ^ state.slice143;
        state.slice138 = state.slice7 & ~state.slice31;
        state.slice138 = state.slice15 | state.slice138;
        state.slice102 = state.slice7 & state.slice102;
        state.slice102 = state.slice37 ^ state.slice102;
        state.slice102 = state.slice53 & ~state.slice102;
        state.slice74 = state.in & ~state.slice7;
        state.slice74 = state.slice66 ^ state.slice74;
        state.slice74 = state.slice53 & ~state.slice74;
        state.slice74 = state.slice143 ^ state.slice74;
        state.slice150 = state.slice7 & state.slice150;
        state.slice150 = state.slice150 & state.slice53;
        state.slice143 = state.slice103 & ~state.slice7;
        state.slice143 = state.slice143 & ~state.slice15;
        state.slice94 = state.slice94 & ~state.slice7;
        state.slice100 = state.slice94 ^ state.slice100;
        state.slice100 = state.slice45 & ~state.slice100;
        state.slice100 = state.slice74 ^ state.slice100;
        // These XORs put finished words into slice2 and slice16. slice2 was read as an input by
        // the slice24 sub-circuit earlier, and this updated value is what the last block reads
        // when it ANDs slice43 with slice2.
        state.slice2 = state.slice100 ^ state.slice2;
        state.slice71 = state.slice71 | state.slice7;
        state.slice71 = state.slice154 ^ state.slice71;
        state.slice58 = state.slice71 ^ state.slice58;
        state.slice116 = state.slice58 ^ state.slice116;
        state.slice16 = state.slice116 ^ state.slice16;
        state.slice125 = state.slice7 & ~state.slice125;
        state.slice125 = state.slice37 ^ state.slice125;
        state.slice150 = state.slice125 ^ state.slice150;
        state.slice150 = state.slice45 & state.slice150;
        // state.in is rewritten here through an OR with slice7, an XOR, AND-NOT masks by slice53
        // and slice45, and a final XOR with slice126. It then goes into slice4, which the slice20
        // sub-circuit read earlier and which is read again near the end together with slice20.
        state.in = state.slice7 | state.in;
        state.in = state.slice113 ^ state.in;
        state.in = state.slice53 & ~state.in;
        state.in = state.slice131 ^ state.in;
        state.in = state.slice45 & ~state.in;
        state.slice118 = state.slice7 & state.slice118;
        state.slice118 = state.slice104 ^ state.slice118;
        state.slice102 = state.slice118 ^ state.slice102;
        state.slice150 = state.slice102 ^ state.slice150;
        state.slice22 = state.slice150 ^ state.slice22;
        state.slice104 = state.slice104 ^ state.slice7;
        state.slice126 = state.slice104 ^ state.slice126;
        state.in = state.slice126 ^ state.in;
        state.slice4 = state.in ^ state.slice4;
        // The remaining slice42 chains give slice47 and slice21. slice47 then selects between the
        // pending slice56, slice83, slice73 and slice147 terms, whose results go into slice56
        // (XORed with slice60), slice8, slice123 and slice10.
        state.slice18 = state.slice42 & state.slice18;
        state.slice18 = state.slice50 ^ state.slice18;
        state.slice18 = state.slice123 & state.slice18;
        state.slice18 = state.slice64 ^ state.slice18;
        state.slice139 = state.slice42 & ~state.slice139;
        state.slice139 = state.slice130 ^ state.slice139;
        state.slice139 = state.slice123 & state.slice139;
        state.slice157 = state.slice42 & ~state.slice157;
        state.slice157 = state.slice142 ^ state.slice157;
        state.slice139 = state.slice157 ^ state.slice139;
        state.slice139 = state.slice139 | state.slice34;
        state.slice139 = state.slice18 ^ state.slice139;
        state.slice47 = state.slice139 ^ state.slice47;
        state.slice56 = state.slice47 & state.slice56;
        state.slice56 = state.slice43 ^ state.slice56;
        state.slice56 = state.slice56 ^ state.slice60;
        state.slice83 = state.slice47 & ~state.slice83;
        state.slice83 = state.slice107 ^ state.slice83;
        state.slice8 = state.slice83 ^ state.slice8;
        state.slice73 = state.slice47 & state.slice73;
        state.slice73 = state.slice117 ^ state.slice73;
        // slice123 changes here, after the slice20 and slice42 sub-circuits used it as a mask, so
        // those steps saw its earlier value.
        state.slice123 = state.slice73 ^ state.slice123;
        state.slice147 = state.slice47 & ~state.slice147;
        state.slice147 = state.slice145 ^ state.slice147;
        state.slice10 = state.slice147 ^ state.slice10;
        state.slice119 = state.slice42 & state.slice119;
        state.slice119 = state.slice111 ^ state.slice119;
        state.slice119 = state.slice34 | state.slice119;
        state.slice119 = state.slice70 ^ state.slice119;
        state.slice21 = state.slice119 ^ state.slice21;
        state.slice119 = state.slice84 & ~state.slice21;
        state.slice70 = state.slice84 & state.slice21;
        state.slice70 = state.slice21 ^ state.slice70;
        state.slice70 = state.slice29 | state.slice70;
        // slice13 takes in the slice27 & ~slice35 value by XOR. slice27 is then reused as slice13
        // ^ (slice13 & ~slice3), which reduces to slice13 & slice3, before being ORed with
        // slice11, XORed with slice108 and put into slice44.
        state.slice13 = state.slice27 ^ state.slice13;

        state.slice27 = state.slice13 & ~state.slice3;
        state.slice27 = state.slice13 ^ state.slice27;
        state.slice27 = state.slice11 | state.slice27;
        state.slice27 = state.slice108 ^ state.slice27;
        state.slice44 = state.slice27 ^ state.slice44;
        // With slice44 updated, slice121, slice6, slice60 and slice52 drive a new sub-circuit.
        // slice11 is reused as slice121 ^ slice44, and slice13 = slice11 ^ (slice6 | slice11)
        // reduces to slice6 & ~slice11.
        state.slice27 = state.slice44 & ~state.slice6;
        state.slice108 = state.slice121 | state.slice44;
        state.slice11 = state.slice121 ^ state.slice44;
        state.slice13 = state.slice6 | state.slice11;
        state.slice13 = state.slice11 ^ state.slice13;

        state.slice13 = state.slice13 & ~state.slice60;
        state.slice13 = state.slice52 & ~state.slice13;
        state.slice111 = state.slice6 | state.slice11;
        state.slice147 = state.slice44 & ~state.slice121;
        state.slice145 = state.slice147 & ~state.slice6;
        state.slice145 = state.slice108 ^ state.slice145;
        state.slice145 = state.slice60 & ~state.slice145;
        state.slice145 = state.slice27 ^ state.slice145;
        state.slice145 = state.slice52 & ~state.slice145;
        state.slice27 = state.slice147 & ~state.slice6;
        state.slice27 = state.slice147 ^ state.slice27;
        state.slice27 = state.slice27 & state.slice60;

        // slice73 = slice121 & ~slice44 is kept as a shared term. slice83 is built from slice6 |
        // slice73 twice because the first copy is changed and read for slice156 before the second
        // is needed, and slice147 likewise holds several values in turn.
        state.slice73 = state.slice121 & ~state.slice44;
        state.slice117 = state.slice73 ^ state.slice6;
        state.slice83 = state.slice6 | state.slice73;
        state.slice83 = state.slice121 ^ state.slice83;
        state.slice156 = state.slice83 ^ state.slice156;
        state.slice156 = state.slice52 & ~state.slice156;
        state.slice83 = state.slice6 | state.slice73;
        state.slice83 = state.slice147 ^ state.slice83;
        state.slice147 = state.slice44 | state.slice73;
        state.slice107 = state.slice147 & ~state.slice6;
        state.slice107 = state.slice44 ^ state.slice107;
        state.slice107 = state.slice60 & ~state.slice107;
        state.slice107 = state.slice117 ^ state.slice107;

        state.slice145 = state.slice107 ^ state.slice145;
        state.slice111 = state.slice147 ^ state.slice111;
        state.slice147 = state.slice60 | state.slice111;
        state.slice147 = state.slice117 ^ state.slice147;
        state.slice13 = state.slice147 ^ state.slice13;
        // slice147 = slice73 ^ (slice73 & ~slice6) reduces to slice73 & slice6 before it goes into
        // slice98.
        state.slice147 = state.slice73 & ~state.slice6;
        state.slice147 = state.slice73 ^ state.slice147;
        state.slice98 = state.slice147 ^ state.slice98;
        state.slice98 = state.slice52 & state.slice98;
        state.slice98 = state.slice27 ^ state.slice98;
        state.slice98 = state.slice36 | state.slice98;
        state.slice27 = state.slice6 | state.slice73;
        state.slice27 = state.slice60 | state.slice27;
        state.slice27 = state.slice6 ^ state.slice27;
        state.slice27 = state.slice52 & state.slice27;
        state.slice147 = state.slice6 | state.slice73;
        state.slice147 = state.slice108 ^ state.slice147;
        state.slice160 = state.slice147 ^ state.slice160;
        state.slice156 = state.slice160 ^ state.slice156;
        state.slice156 = state.slice156 & ~state.slice36;
        state.slice156 = state.slice13 ^ state.slice156;

        // slice5 receives this sub-circuit's result, and slice5 with slice21, slice84, slice29 and
        // slice37 drives the next block; slice156 is reused as slice5 ^ slice21 right after.
        state.slice5 = state.slice156 ^ state.slice5;
        state.slice156 = state.slice5 ^ state.slice21;
        state.slice13 = state.slice84 & ~state.slice156;
        state.slice13 = state.slice29 | state.slice13;
        state.slice160 = state.slice84 & state.slice156;
        state.slice108 = state.slice84 & ~state.slice156;
        state.slice117 = state.slice84 & ~state.slice5;
        state.slice107 = state.slice5 ^ state.slice120;
        state.slice107 = state.slice153 | state.slice107;
        state.slice43 = state.slice51 ^ state.slice5;
        state.slice139 = state.slice43 & ~state.slice153;
        state.slice18 = state.slice43 ^ state.slice120;
        state.slice157 = state.slice5 & ~state.slice21;
        state.slice157 = state.slice84 & state.slice157;
        // slice142 = slice51 & slice5 is another shared term. slice64 = slice5 & ~slice142 then
        // reduces to slice5 & ~slice51, and state.in is reassigned from slice120, slice64 and
        // slice43.
        state.slice142 = state.slice51 & state.slice5;

        state.slice130 = state.slice120 & state.slice142;
        state.slice130 = state.slice142 ^ state.slice130;
        state.slice130 = state.slice153 | state.slice130;
        state.slice64 = state.slice5 & ~state.slice142;
        state.in = state.slice120 & ~state.slice64;
        state.in = state.slice43 ^ state.in;
        state.slice126 = state.slice64 ^ state.slice120;
        // slice104 reads slice126 while it holds slice64 ^ slice120, before slice126 is XORed in
        // place with slice153 on the next line.
        state.slice104 = state.slice153 & ~state.slice126;
        state.slice126 = state.slice126 ^ state.slice153;
        state.slice150 = state.slice142 ^ state.slice120;
        state.slice102 = state.slice120 & state.slice142;
        state.slice102 = state.slice102 & ~state.slice153;
        state.slice118 = state.slice120 & ~state.slice142;
        state.slice131 = state.slice120 & ~state.slice5;
        state.slice131 = state.slice43 ^ state.slice131;
        state.slice131 = state.slice131 & state.slice153;
        // slice43 is reused as slice5 & slice21 and feeds several masks combined with slice84 and
        // slice29. Its earlier value, slice51 ^ slice5, was read by slice139, slice18, state.in
        // and slice131 above.
        state.slice43 = state.slice5 & state.slice21;

        state.slice113 = state.slice84 & ~state.slice43;
        state.slice113 = state.slice43 ^ state.slice113;
        state.slice117 = state.slice43 ^ state.slice117;
        state.slice117 = state.slice117 & ~state.slice29;
        state.slice108 = state.slice43 ^ state.slice108;
        state.slice108 = state.slice29 | state.slice108;
        state.slice160 = state.slice43 ^ state.slice160;
        state.slice125 = state.slice29 & ~state.slice160;
        state.slice125 = state.slice113 ^ state.slice125;
        state.slice125 = state.slice125 & ~state.slice37;
        state.slice160 = state.slice29 & state.slice160;
        state.slice43 = state.slice43 & ~state.slice29;
        state.slice116 = state.slice84 & state.slice5;
        state.slice116 = state.slice156 ^ state.slice116;
        state.slice117 = state.slice116 ^ state.slice117;

        state.slice125 = state.slice117 ^ state.slice125;
        // slice117 = slice5 & ~slice51 gives the term read by slice116, slice18, slice139 and
        // slice118. slice117 is then reused as (slice120 & slice5) ^ slice64.
        state.slice117 = state.slice5 & ~state.slice51;
        state.slice116 = state.slice117 & state.slice153;
        state.slice116 = state.slice18 ^ state.slice116;
        state.slice18 = state.slice120 & state.slice117;
        state.slice139 = state.slice117 ^ state.slice139;
        state.slice139 = state.slice139 & state.slice75;
        state.slice118 = state.slice117 ^ state.slice118;
        state.slice118 = state.slice118 & state.slice153;
        state.slice117 = state.slice120 & state.slice5;
        state.slice117 = state.slice64 ^ state.slice117;
        state.slice156 = state.slice120 & state.slice5;

        state.slice156 = state.slice142 ^ state.slice156;
        state.slice131 = state.slice156 ^ state.slice131;
        state.slice131 = state.slice75 & ~state.slice131;
        // slice156 now holds slice5 | slice21, so slice157 = slice156 & ~slice21 reduces to slice5
        // & ~slice21 before it is masked by ~slice84.
        state.slice156 = state.slice5 | state.slice21;
        state.slice157 = state.slice156 ^ state.slice157;
        state.slice13 = state.slice157 ^ state.slice13;
        state.slice157 = state.slice156 & ~state.slice21;
        state.slice157 = state.slice84 & ~state.slice157;
        state.slice58 = state.slice29 | state.slice156;
        state.slice58 = state.slice113 ^ state.slice58;
        state.slice58 = state.slice58 & ~state.slice37;
        state.slice156 = state.slice84 & state.slice156;
        state.slice160 = state.slice156 ^ state.slice160;
        state.slice160 = state.slice160 | state.slice37;
        state.slice43 = state.slice156 ^ state.slice43;
        state.slice43 = state.slice43 & ~state.slice37;

        state.slice43 = state.slice13 ^ state.slice43;
        // slice13 and slice43 split slice43 by slice120. slice13 keeps the lanes of slice43 where
        // slice120 is 0, and slice43 becomes 1 where slice120 is 1 and slice43 was 0. slice13 must
        // be taken first, since the second step overwrites slice43.
        state.slice13 = state.slice43 & ~state.slice120;
        state.slice43 = state.slice120 & ~state.slice43;
        // slice156 = slice51 | slice5, so slice113 = slice156 & ~slice5 reduces to slice51 &
        // ~slice5.
        state.slice156 = state.slice51 | state.slice5;
        state.slice113 = state.slice156 & ~state.slice5;
        state.slice99 = state.slice113 ^ state.slice99;
        state.slice99 = state.slice153 & ~state.slice99;
        state.slice99 = state.slice117 ^ state.slice99;
        state.slice99 = state.slice75 & ~state.slice99;
        state.slice117 = state.slice120 & ~state.slice113;
        state.slice117 = state.slice142 ^ state.slice117;
        state.slice117 = state.slice153 & ~state.slice117;
        state.slice71 = state.slice153 & ~state.slice113;
        state.slice154 = state.slice75 & ~state.slice113;
        state.slice154 = state.slice126 ^ state.slice154;
        state.slice18 = state.slice156 ^ state.slice18;
        state.slice71 = state.slice18 ^ state.slice71;
        state.slice18 = state.slice120 & state.slice156;
        state.slice18 = state.slice113 ^ state.slice18;
        state.slice117 = state.slice18 ^ state.slice117;
        state.slice99 = state.slice117 ^ state.slice99;
        state.slice117 = state.slice120 & state.slice156;

        state.slice117 = state.slice5 ^ state.slice117;
        state.slice118 = state.slice117 ^ state.slice118;
        state.slice139 = state.slice118 ^ state.slice139;
        state.slice139 = state.slice33 & ~state.slice139;
        state.slice139 = state.slice154 ^ state.slice139;
        // slice20 is updated here and, with slice4 from earlier in the pass, yields a set of
        // two-input masks. slice139 ends as slice20 & ~slice4, the same as slice113, and slice118
        // as slice4 & ~slice20, the same as slice126.
        state.slice20 = state.slice139 ^ state.slice20;
        state.slice139 = state.slice4 & state.slice20;
        state.slice139 = state.slice20 & ~state.slice139;
        state.slice154 = state.slice4 | state.slice20;
        state.slice118 = state.slice154 & ~state.slice20;
        state.slice18 = state.slice4 ^ state.slice20;
        state.slice113 = state.slice20 & ~state.slice4;
        state.slice126 = state.slice4 & ~state.slice20;
        state.slice107 = state.slice117 ^ state.slice107;
        state.slice131 = state.slice107 ^ state.slice131;
        state.slice131 = state.slice33 & ~state.slice131;
        // slice131 is completed by XOR with slice6 and then split by slice56 into slice99 =
        // slice131 & ~slice56 and slice107 = slice131 & slice56.
        state.slice131 = state.slice99 ^ state.slice131;
        state.slice131 = state.slice131 ^ state.slice6;
        state.slice99 = state.slice131 & ~state.slice56;
        state.slice107 = state.slice131 & state.slice56;
        state.slice156 = state.slice120 & state.slice156;
        state.slice156 = state.slice51 ^ state.slice156;
        state.slice102 = state.slice156 ^ state.slice102;
        state.slice102 = state.slice75 & ~state.slice102;
        state.slice102 = state.slice116 ^ state.slice102;
        state.slice116 = state.slice51 & ~state.slice5;
        state.slice116 = state.slice120 & state.slice116;
        state.slice116 = state.slice5 ^ state.slice116;
        state.slice116 = state.slice153 & state.slice116;
        state.slice116 = state.in ^ state.slice116;
        state.slice116 = state.slice75 & state.slice116;
        state.slice116 = state.slice71 ^ state.slice116;
        state.slice71 = state.slice21 & ~state.slice5;
        state.slice119 = state.slice71 ^ state.slice119;
        state.slice108 = state.slice119 ^ state.slice108;
        state.slice58 = state.slice108 ^ state.slice58;
        // slice108 and slice58 take the slice58 chain through OR and AND with slice120
        // respectively, each then XORed with slice125. slice108 is then XORed with slice52, and
        // slice58 goes into slice62.
        state.slice108 = state.slice58 | state.slice120;
        state.slice108 = state.slice125 ^ state.slice108;
        state.slice108 = state.slice108 ^ state.slice52;
        state.slice119 = state.slice56 & ~state.slice108;
        state.slice58 = state.slice120 & state.slice58;
        state.slice58 = state.slice125 ^ state.slice58;
        state.slice62 = state.slice58 ^ state.slice62;
        state.slice157 = state.slice71 ^ state.slice157;

        state.slice70 = state.slice157 ^ state.slice70;
        state.slice160 = state.slice70 ^ state.slice160;
        state.slice43 = state.slice160 ^ state.slice43;
        // slice34 receives this chain's result, and the new slice34 is combined with slice10.
        // slice157 and slice71 are both set to slice10 & ~slice34, the same value slice43 has
        // before its AND with slice2.
        state.slice34 = state.slice43 ^ state.slice34;
        state.slice43 = state.slice10 & ~state.slice34;
        state.slice43 = state.slice43 & state.slice2;
        state.slice70 = state.slice10 & state.slice34;
        state.slice157 = state.slice10 & ~state.slice34;
        state.slice71 = state.slice10 & ~state.slice34;
        // slice148 and slice134 receive the words built from the slice160, slice13 and slice102
        // chains, and slice13 is then reused as slice148 | slice134.
        state.slice13 = state.slice160 ^ state.slice13;
        state.slice148 = state.slice13 ^ state.slice148;
        state.slice13 = state.slice120 & ~state.slice5;
        state.slice13 = state.slice142 ^ state.slice13;

        state.slice13 = state.slice153 & ~state.slice13;
        state.slice13 = state.slice150 ^ state.slice13;
        state.slice13 = state.slice75 & ~state.slice13;
        state.slice13 = state.slice130 ^ state.slice13;
        state.slice13 = state.slice33 & state.slice13;
        state.slice13 = state.slice102 ^ state.slice13;
        state.slice134 = state.slice13 ^ state.slice134;
        state.slice13 = state.slice148 | state.slice134;
        state.slice102 = state.slice120 & ~state.slice5;
        state.slice102 = state.slice64 ^ state.slice102;
        state.slice104 = state.slice102 ^ state.slice104;
        state.slice104 = state.slice75 & ~state.slice104;
        state.slice104 = state.slice156 ^ state.slice104;
        state.slice104 = state.slice33 & ~state.slice104;
        state.slice104 = state.slice116 ^ state.slice104;
        state.slice46 = state.slice104 ^ state.slice46;
        // slice147 is masked by slice52 while it still holds (slice6 | slice73) ^ slice108.
        // slice73 is then rebuilt as slice11 ^ (slice6 | slice73), reading slice11 as slice121 ^
        // slice44, before slice11 itself is reset to slice60 & slice73.
        state.slice147 = state.slice52 & state.slice147;
        state.slice73 = state.slice6 | state.slice73;
        state.slice73 = state.slice11 ^ state.slice73;
        state.slice11 = state.slice60 & state.slice73;
        state.slice11 = state.slice111 ^ state.slice11;
        state.slice147 = state.slice11 ^ state.slice147;
        state.slice147 = state.slice147 | state.slice36;
        state.slice147 = state.slice145 ^ state.slice147;
        // slice115 receives another result, and from here slice115, slice96, slice89 and slice133
        // drive the remaining steps. slice147 = slice115 & ~slice96 makes slice11 = slice115 &
        // ~slice147 reduce to slice115 & slice96.
        state.slice115 = state.slice147 ^ state.slice115;
        state.slice147 = state.slice115 & ~state.slice96;
        state.slice145 = state.slice89 | state.slice147;
        state.slice11 = state.slice115 & ~state.slice147;
        // slice111 and slice104 both take slice89 | slice11. slice104 is then XORed with slice147,
        // and slice111 is read again only when it is XORed with slice130.
        state.slice111 = state.slice89 | state.slice11;
        state.slice104 = state.slice89 | state.slice11;
        state.slice104 = state.slice147 ^ state.slice104;
        state.slice116 = state.slice133 & ~state.slice104;
        state.slice101 = state.slice147 ^ state.slice101;
        state.slice147 = state.slice101 & state.slice133;
        state.slice156 = state.slice115 & ~state.slice89;
        state.slice156 = state.slice96 ^ state.slice156;
        state.slice102 = state.slice96 ^ state.slice115;

        // slice80 still holds slice89 | slice96 from the earlier block, and here it is XORed with
        // slice96 ^ slice115.
        state.slice80 = state.slice102 ^ state.slice80;
        state.slice64 = state.slice80 & ~state.slice133;
        state.slice64 = state.slice124 ^ state.slice64;
        state.slice64 = state.slice64 & ~state.slice9;
        state.slice102 = state.slice89 | state.slice102;
        state.slice116 = state.slice102 ^ state.slice116;
        // slice124 is reused as slice115 | slice96 after the slice64 step has read its earlier
        // value. slice130 becomes slice96 & ~slice115 and is the shared operand for the closing
        // chains.
        state.slice124 = state.slice115 | state.slice96;
        state.slice130 = state.slice96 & ~state.slice115;
        state.slice150 = state.slice130 & state.slice133;
        state.slice150 = state.slice96 ^ state.slice150;
        state.slice150 = state.slice150 & ~state.slice9;
        state.slice142 = state.slice130 & ~state.slice89;
        state.slice142 = state.slice133 & ~state.slice142;
        state.slice142 = state.slice80 ^ state.slice142;
        state.slice48 = state.slice142 ^ state.slice48;
        state.slice106 = state.slice130 ^ state.slice106;
        state.slice106 = state.slice133 & ~state.slice106;
        state.slice106 = state.slice67 ^ state.slice106;
        state.slice106 = state.slice106 & ~state.slice9;
        state.slice111 = state.slice130 ^ state.slice111;
        state.slice67 = state.slice89 | state.slice130;
        state.slice67 = state.slice124 ^ state.slice67;
        state.slice67 = state.slice67 & state.slice133;
        state.slice67 = state.slice104 ^ state.slice67;
        state.slice64 = state.slice67 ^ state.slice64;
        state.slice64 = state.slice64 & ~state.slice63;
        // slice89 | slice130 is computed again into slice67 because the earlier copy was ANDed
        // with slice133 and folded into slice64 above. slice130 is widened with slice115 only
        // after this read.
        state.slice67 = state.slice89 | state.slice130;

        state.slice67 = state.slice133 & ~state.slice67;
        state.slice67 = state.slice111 ^ state.slice67;
        state.slice130 = state.slice115 | state.slice130;
        // The last chain masks by slice133 and slice9 and ends with an AND by slice63, so slice161
        // is 0 in every lane where slice63 is 0. The pass then returns, and each field keeps the
        // value it last received.
        state.slice161 = state.slice130 ^ state.slice161;
        state.slice161 = state.slice161 & ~state.slice133;
        state.slice161 = state.slice101 ^ state.slice161;
        state.slice161 = state.slice161 & ~state.slice9;
        state.slice161 = state.slice67 ^ state.slice161;
        state.slice161 = state.slice63 & state.slice161;
    }
}
