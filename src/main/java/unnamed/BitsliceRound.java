/*
 * Applies one fixed network of bitwise XOR, AND, OR and AND-NOT steps to the numbered words of a
 * CipherState and changes them in place. The constructor stores the CipherState, and each
 * transform call runs the straight-line sequence once from top to bottom. There are no branches,
 * loops, shifts or arithmetic, so each bit position of the words is computed independently of
 * every other bit position. Many fields act in turn as inputs, scratch temporaries and results,
 * and several are XORed with a freshly built term so that their old value carries into the new
 * one. Later steps read fields that earlier steps rewrote, so the order of the statements is part
 * of the result.
 */
package unnamed;

/**
 * Holds no data of its own apart from the CipherState reference. Two instances built on the same
 * CipherState see and change the same words.
 */
final class BitsliceRound implements BlockTransform {

    /**
     * Assigned only in the constructor. transform writes the fields of the object it points to,
     * never the reference itself.
     */
    private CipherState state;

    /**
     * This stores the caller's object itself, not a copy. Every transform call therefore
     * changes what the caller, and anyone else holding that reference, sees. A null argument is
     * accepted here and only fails with a NullPointerException at the first field access in
     * transform.
     */
    BitsliceRound(CipherState cipherState) {
        state = cipherState;
    }

    // Mixes the bitsliced state words in place; the buffers are neither read nor written.
    @Override
    public final void transform(byte [] in, byte [] out) {

        // s148 absorbs s120 ^ s160 ^ s25 with all three at their incoming values, before s160 is
        // reused as scratch further down. Example per bit: s120=1, s160=0, s25=1 leaves s160 at 0
        // and s148 unchanged.
        state.s160 = state.s120 ^ state.s160;

        state.s160 = state.s160 ^ state.s25;

        state.s148 = state.s160 ^ state.s148;

        // s121 must read the incoming s150 here, because the next step replaces s150 with s1 ^
        // s55.
        state.s121 = state.s25 & state.s121;

        state.s121 = state.s150 ^ state.s121;

        state.s150 = state.s1 ^ state.s55;

        state.s160 = state.s150 ^ state.s39;

        // The OR followed by XOR with s150 leaves s39 AND NOT s150 for each bit. With s39=1 and
        // s150=0, the OR gives 1 and the XOR keeps 1. With both set, the OR gives 1 and the XOR
        // gives 0.
        state.s120 = state.s39 | state.s150;

        state.s120 = state.s150 ^ state.s120;

        state.s73 = state.s120 ^ state.s73;

        // s120 is rebuilt from s39 | s150 because its previous value has already gone into s73.
        // s155 is read here before it is reassigned in the s6/s14 group below.
        state.s120 = state.s39 | state.s150;

        state.s120 = state.s120 & ~state.s63;

        state.s120 = state.s155 ^ state.s120;

        state.s145 = state.s120 ^ state.s145;

        // Builds s73 ^ (s47 | (s138 ^ (s63 | (s55 ^ (s1 & ~s39))))) in s120. The s73 used is the
        // value just updated, and s138 and s47 still hold their incoming values.
        state.s120 = state.s1 & ~state.s39;

        state.s120 = state.s55 ^ state.s120;

        state.s120 = state.s63 | state.s120;

        state.s120 = state.s138 ^ state.s120;

        state.s120 = state.s47 | state.s120;

        state.s120 = state.s73 ^ state.s120;

        // s73 is reused as scratch for s121 ^ (s63 & ~(s147 ^ ((s1 ^ s17) & s25))). It uses the
        // new s121 and the incoming s147, which is replaced a few steps later.
        state.s73 = state.s1 ^ state.s17;

        state.s73 = state.s73 & state.s25;

        state.s73 = state.s147 ^ state.s73;

        state.s73 = state.s63 & ~state.s73;

        state.s73 = state.s121 ^ state.s73;

        // The new s99 goes straight into s26, and the updated s26 then serves as the mask for the
        // new s99 and s73. Swapping these steps would mask with the old s26.
        state.s99 = state.s73 ^ state.s99;

        state.s26 = state.s99 ^ state.s26;

        state.s99 = state.s26 & ~state.s42;

        state.s73 = state.s42 | state.s26;

        // From here s147 holds s55 & s1 using the incoming s55. The later update of s55 does not
        // reach the terms built from it.
        state.s147 = state.s55 & state.s1;

        // s141 and s138 are read at their incoming values. The old s138 was consumed into s120
        // above, so it can be overwritten here.
        state.s138 = state.s147 & state.s63;

        state.s138 = state.s141 ^ state.s138;

        state.s138 = state.s138 & ~state.s47;

        state.s135 = state.s147 ^ state.s135;

        state.s70 = state.s135 ^ state.s70;

        state.s70 = state.s47 | state.s70;

        // s135 becomes s160 ^ (s63 | (s150 ^ (s147 & ~s39))), with s160 = s1 ^ s55 ^ s39 and s150
        // = s1 ^ s55 as set above.
        state.s135 = state.s147 & ~state.s39;

        state.s135 = state.s150 ^ state.s135;

        state.s135 = state.s63 | state.s135;

        state.s135 = state.s160 ^ state.s135;

        // s85 is read at its incoming value and then folded, with s135 and s31, into s58. The next
        // two steps mask with the updated s58.
        state.s85 = state.s135 ^ state.s85;

        state.s85 = state.s85 | state.s31;

        state.s85 = state.s72 ^ state.s85;

        state.s58 = state.s85 ^ state.s58;

        // s72 was consumed into s85 just before, so it can now be reused as s26 & ~s58.
        state.s85 = state.s42 & ~state.s58;

        state.s72 = state.s26 & ~state.s58;

        // Reads the incoming s91 before the next step replaces it.
        state.s135 = state.s39 | state.s147;

        state.s135 = state.s91 ^ state.s135;

        // s147 ^ (s147 & ~s39) reduces to s147 & s39. For s147=1 and s39=0, the AND-NOT is 1 and
        // the XOR gives 0, which matches 1 AND 0.
        state.s91 = state.s147 & ~state.s39;

        state.s91 = state.s147 ^ state.s91;

        state.s150 = state.s91 & ~state.s63;

        state.s150 = state.s89 ^ state.s150;

        state.s138 = state.s150 ^ state.s138;

        state.s138 = state.s138 | state.s31;

        state.s138 = state.s120 ^ state.s138;

        // The updated s60 drives the block that follows. There, s138, s120, s150, s141, s111 and
        // others are reused as scratch for combinations of s60 with s6, s14 and s38.
        state.s60 = state.s138 ^ state.s60;

        state.s138 = state.s6 & state.s60;

        state.s120 = state.s6 & ~state.s60;

        state.s120 = state.s120 & state.s14;

        state.s120 = state.s60 ^ state.s120;

        state.s111 = state.s60 ^ state.s111;

        state.s150 = state.s60 & ~state.s38;

        // s89 and s150 both receive s6 & s60 & ~s38. s89 keeps it for the s30 step below, while
        // s150 becomes s60 ^ that term, which equals s60 & ~(s6 & ~s38). Example: s60=1, s6=1,
        // s38=0 gives 0.
        state.s89 = state.s6 & state.s150;

        state.s150 = state.s6 & state.s150;

        state.s150 = state.s60 ^ state.s150;

        state.s161 = state.s150 ^ state.s161;

        state.s150 = state.s150 & ~state.s14;

        state.s150 = state.s60 ^ state.s150;

        state.s141 = state.s38 & ~state.s60;

        // The AND with s6 followed by XOR leaves s141 & ~s6. After masking with ~s14, s155 is s38
        // & ~s60 & ~s6 & ~s14.
        state.s155 = state.s6 & state.s141;

        state.s155 = state.s141 ^ state.s155;

        state.s155 = state.s155 & ~state.s14;

        // The s111 read here is the one already XORed with s60 above.
        state.s141 = state.s6 & state.s141;

        state.s141 = state.s14 & ~state.s141;

        state.s141 = state.s111 ^ state.s141;

        state.s111 = state.s38 | state.s60;

        state.s106 = state.s6 & ~state.s111;

        state.s138 = state.s111 ^ state.s138;

        state.s138 = state.s14 & ~state.s138;

        // s111 & ~s60 equals s38 & ~s60 because s111 is s38 | s60 at this point.
        state.s132 = state.s111 & ~state.s60;

        state.s132 = state.s6 & ~state.s132;

        state.s132 = state.s111 ^ state.s132;

        state.s111 = state.s38 & state.s60;

        state.s97 = state.s111 ^ state.s6;

        state.s97 = state.s14 | state.s97;

        // Since s111 is now s38 & s60, s60 & ~s111 reduces to s60 & ~s38.
        state.s108 = state.s60 & ~state.s111;

        state.s110 = state.s6 & ~state.s108;

        state.s66 = state.s110 & state.s14;

        // The incoming s159 enters here and in s92 below. Both reads must come before s159 is
        // reassigned to s38 ^ s60.
        state.s110 = state.s14 | state.s110;

        state.s110 = state.s159 ^ state.s110;

        state.s108 = state.s6 & ~state.s108;

        state.s108 = state.s111 ^ state.s108;

        state.s97 = state.s108 ^ state.s97;

        state.s92 = state.s111 ^ state.s92;

        state.s92 = state.s14 & state.s92;

        state.s92 = state.s159 ^ state.s92;

        // s159 is now free for reuse. It becomes s38 ^ s60, then s38 ^ s60 ^ s6, which is folded
        // into s66.
        state.s159 = state.s38 ^ state.s60;

        state.s136 = state.s6 & ~state.s159;

        state.s136 = state.s111 ^ state.s136;

        state.s138 = state.s136 ^ state.s138;

        state.s159 = state.s159 ^ state.s6;

        state.s66 = state.s159 ^ state.s66;

        // s10 absorbs s145 ^ ((s109 ^ (s47 | (s91 ^ s157))) & ~s31). Here s145 is the value
        // updated at the top, s91 is s147 & s39, and s109 is still the incoming value.
        state.s157 = state.s91 ^ state.s157;

        state.s157 = state.s47 | state.s157;

        state.s157 = state.s109 ^ state.s157;

        state.s157 = state.s157 & ~state.s31;

        state.s157 = state.s145 ^ state.s157;

        state.s10 = state.s157 ^ state.s10;

        // Because s147 is s55 & s1 here, s55 & ~s147 is s55 & ~s1. s147 thus becomes s154 ^ (s39 |
        // (s55 & ~s1)).
        state.s147 = state.s55 & ~state.s147;

        state.s147 = state.s39 | state.s147;

        state.s147 = state.s154 ^ state.s147;

        state.s154 = state.s63 & ~state.s147;

        state.s154 = state.s160 ^ state.s154;

        state.s64 = state.s154 ^ state.s64;

        // The s147 built just above feeds s70 through the incoming s135. s70, after masking with
        // ~s31, is XORed with s64 and then folded into s8.
        state.s147 = state.s147 & ~state.s63;

        state.s147 = state.s135 ^ state.s147;

        state.s70 = state.s147 ^ state.s70;

        state.s70 = state.s70 & ~state.s31;

        state.s70 = state.s64 ^ state.s70;

        state.s8 = state.s70 ^ state.s8;

        // With s8 updated, several fields start as the same AND of s8 and s32 because each is
        // changed differently below. s70 and s145 are s8 & ~s32. s64, s154 and s157 are s8 & s32.
        // s147 and s135 are s8 & s32 & ~s24.
        state.s70 = state.s8 & ~state.s32;

        state.s64 = state.s8 & state.s32;

        state.s147 = state.s64 & ~state.s24;

        state.s135 = state.s64 & ~state.s24;

        state.s154 = state.s8 & state.s32;

        state.s160 = state.s8 & ~state.s32;

        // s32 ^ (s8 & ~s32) equals s8 | s32. With s32=1 the XOR term is 0, so the result is 1;
        // with s32=0 the result is s8.
        state.s160 = state.s32 ^ state.s160;

        state.s157 = state.s8 & state.s32;

        state.s145 = state.s8 & ~state.s32;

        // s109 = s9 & ~s1 serves twice: in the s126 chain here and later in the s67 chain before
        // s109 is reassigned.
        state.s109 = state.s9 & ~state.s1;

        state.s126 = state.s109 ^ state.s126;

        state.s126 = state.s126 & ~state.s63;

        state.s126 = state.s121 ^ state.s126;

        state.s151 = state.s126 ^ state.s151;

        state.s30 = state.s151 ^ state.s30;

        // Each of these folds has the form x ^ (s30 | y), so for each bit where the new s30 is 1
        // the result is ~x.
        state.s89 = state.s30 | state.s89;

        state.s89 = state.s120 ^ state.s89;

        state.s132 = state.s30 | state.s132;

        state.s132 = state.s108 ^ state.s132;

        state.s155 = state.s30 | state.s155;

        state.s155 = state.s97 ^ state.s155;

        state.s143 = state.s30 ^ state.s143;

        // Builds combinations of s0, s30 and s54. s108 = (s0 | s30) & ~s30 reduces to s0 & ~s30.
        state.s97 = state.s0 | state.s30;

        state.s108 = state.s97 & ~state.s30;

        state.s120 = state.s54 & ~state.s108;

        state.s120 = state.s0 ^ state.s120;

        state.s151 = state.s54 & ~state.s97;

        // s97 ^ (s54 & ~s97) equals s97 | s54. For s97=0 and s54=1, the AND-NOT is 1 and the XOR
        // gives 1.
        state.s151 = state.s97 ^ state.s151;

        state.s126 = state.s54 & ~state.s97;

        state.s121 = state.s0 & state.s30;

        state.s91 = state.s54 & state.s121;

        state.s91 = state.s0 ^ state.s91;

        state.s159 = state.s54 & state.s121;

        state.s136 = state.s54 & state.s121;

        state.s136 = state.s30 ^ state.s136;

        // s119, s87, s96, s163 and s81 each begin from the same s54 & s0 & ~s30 and are then
        // changed separately.
        state.s81 = state.s0 & ~state.s30;

        state.s126 = state.s81 ^ state.s126;

        state.s119 = state.s54 & state.s81;

        state.s77 = state.s81 ^ state.s54;

        state.s87 = state.s54 & state.s81;

        state.s87 = state.s30 ^ state.s87;

        state.s96 = state.s54 & state.s81;

        state.s163 = state.s54 & state.s81;

        state.s163 = state.s121 ^ state.s163;

        state.s81 = state.s54 & state.s81;

        // s111 reads the incoming s106 (s6 & ~(s38 | s60)) before s106 is rebuilt from s121 and
        // s54 & s30 in the next steps.
        state.s111 = state.s111 & ~state.s30;

        state.s111 = state.s106 ^ state.s111;

        state.s106 = state.s54 & state.s30;

        state.s106 = state.s121 ^ state.s106;

        state.s164 = state.s30 & ~state.s0;

        state.s119 = state.s164 ^ state.s119;

        state.s164 = state.s54 & state.s164;

        state.s138 = state.s30 | state.s138;

        state.s138 = state.s141 ^ state.s138;

        state.s141 = state.s54 & state.s30;

        state.s141 = state.s0 ^ state.s141;

        state.s161 = state.s161 & ~state.s30;

        state.s161 = state.s92 ^ state.s161;

        state.s110 = state.s110 & ~state.s30;

        state.s110 = state.s66 ^ state.s110;

        // s66 becomes s0 ^ s30. s92, s164 and s96 read it before it is turned into s0 ^ (s54 &
        // ~(s0 ^ s30)).
        state.s66 = state.s0 ^ state.s30;

        state.s92 = state.s54 & ~state.s66;

        state.s164 = state.s66 ^ state.s164;

        state.s96 = state.s66 ^ state.s96;

        state.s66 = state.s54 & ~state.s66;

        state.s66 = state.s0 ^ state.s66;

        state.s150 = state.s150 & ~state.s30;

        state.s150 = state.s83 ^ state.s150;

        // The s109 from s9 & ~s1 reaches s40 through s67, s122 and s95. The new s40 is read
        // immediately below.
        state.s67 = state.s109 ^ state.s67;

        state.s122 = state.s67 ^ state.s122;

        state.s95 = state.s122 ^ state.s95;

        state.s95 = state.s33 & ~state.s95;

        state.s95 = state.s13 ^ state.s95;

        state.s40 = state.s95 ^ state.s40;

        // s95 and s13 hold s24 & ~s40, and s122 and s67 hold s40 | s24. These four are reused much
        // later in the s2 group.
        state.s95 = state.s24 & ~state.s40;

        state.s13 = state.s24 & ~state.s40;

        state.s122 = state.s40 | state.s24;

        state.s67 = state.s40 | state.s24;

        // (s17 | s1) ^ s1 equals s17 & ~s1. With s17=1 and s1=1, the OR gives 1 and the XOR gives
        // 0. The AND with s25 then follows.
        state.s109 = state.s17 | state.s1;

        state.s109 = state.s1 ^ state.s109;

        state.s109 = state.s109 & state.s25;

        state.s109 = state.s156 ^ state.s109;

        // s148 here is the value updated in the first step, so s12 depends on it through s90.
        state.s90 = state.s109 ^ state.s90;

        state.s90 = state.s33 & ~state.s90;

        state.s90 = state.s148 ^ state.s90;

        state.s12 = state.s90 ^ state.s12;

        // The incoming s2 masks s104 here. s2 is not updated until much later, where s74 and s93
        // are folded into it.
        state.s104 = state.s104 & ~state.s2;

        state.s104 = state.s139 ^ state.s104;

        state.s80 = state.s104 ^ state.s80;

        state.s80 = state.s56 | state.s80;

        state.s80 = state.s124 ^ state.s80;

        state.s37 = state.s80 ^ state.s37;

        // The s37 group pairs each field with s37, or ~field with s37, and XORs a partner. Where a
        // bit of s37 is 0, only the partner survives. For example, s140 = s94 ^ (s37 & s140) gives
        // s94 when s37=0 and s94 ^ s140 when s37=1.
        state.s68 = state.s37 & state.s68;

        state.s68 = state.s18 ^ state.s68;

        state.s68 = state.s68 | state.s61;

        // s75 is read twice at its incoming value, here and in its own gated update below. The
        // first read must come before that update.
        state.s18 = state.s37 & state.s75;

        state.s18 = state.s65 ^ state.s18;

        state.s18 = state.s130 | state.s18;

        state.s140 = state.s37 & state.s140;

        state.s140 = state.s94 ^ state.s140;

        state.s78 = state.s37 & ~state.s78;

        state.s78 = state.s128 ^ state.s78;

        state.s74 = state.s37 & state.s74;

        state.s74 = state.s76 ^ state.s74;

        state.s74 = state.s74 | state.s61;

        // s118 is read here at its incoming value, and read again at the same value in the second
        // s37 gate further down.
        state.s76 = state.s37 & ~state.s118;

        state.s76 = state.s79 ^ state.s76;

        state.s18 = state.s76 ^ state.s18;

        state.s75 = state.s37 & state.s75;

        state.s75 = state.s144 ^ state.s75;

        state.s75 = state.s130 | state.s75;

        state.s125 = state.s37 & state.s125;

        state.s125 = state.s71 ^ state.s125;

        state.s125 = state.s125 & ~state.s61;

        state.s84 = state.s37 & ~state.s84;

        state.s84 = state.s69 ^ state.s84;

        state.s68 = state.s84 ^ state.s68;

        state.s16 = state.s68 ^ state.s16;

        // The new s16 now joins s8, s32, s24 and s0. s157 = s24 | ((s32 & s16) ^ (s8 & s32)).
        state.s68 = state.s32 & state.s16;

        state.s157 = state.s68 ^ state.s157;

        state.s157 = state.s24 | state.s157;

        // s32 & ~s68 equals s32 & ~s16 because s68 is s32 & s16.
        state.s84 = state.s32 & ~state.s68;

        state.s84 = state.s8 & ~state.s84;

        state.s84 = state.s68 ^ state.s84;

        state.s69 = state.s8 & state.s68;

        state.s71 = state.s8 & state.s16;

        // s160 is still s8 | s32 here, so s144 = (s8 | s32) ^ (s8 & s16 & ~s24).
        state.s144 = state.s71 & ~state.s24;

        state.s144 = state.s160 ^ state.s144;

        state.s71 = state.s24 | state.s71;

        state.s76 = state.s32 & ~state.s16;

        state.s76 = state.s76 ^ state.s8;

        state.s135 = state.s76 ^ state.s135;

        state.s135 = state.s135 & ~state.s0;

        state.s79 = state.s16 & ~state.s32;

        state.s128 = state.s8 & state.s79;

        state.s128 = state.s68 ^ state.s128;

        state.s128 = state.s24 | state.s128;

        state.s128 = state.s84 ^ state.s128;

        state.s154 = state.s79 ^ state.s154;

        // s84 reads the s144 built above before s144 is replaced by s79 & ~s0. The s70 used here
        // is still s8 & ~s32.
        state.s84 = state.s154 & ~state.s24;

        state.s84 = state.s70 ^ state.s84;

        state.s84 = state.s84 & ~state.s0;

        state.s84 = state.s144 ^ state.s84;

        state.s154 = state.s24 & ~state.s154;

        state.s154 = state.s70 ^ state.s154;

        state.s154 = state.s0 | state.s154;

        state.s144 = state.s79 & ~state.s0;

        state.s79 = state.s79 | state.s24;

        // s68 is reused as s16 | s32. s94 first takes s68 ^ s8, then s68 & ~s32, which equals s16
        // & ~s32.
        state.s68 = state.s16 | state.s32;

        state.s94 = state.s68 ^ state.s8;

        state.s157 = state.s94 ^ state.s157;

        state.s94 = state.s68 & ~state.s32;

        state.s145 = state.s94 ^ state.s145;

        state.s65 = state.s145 | state.s24;

        state.s65 = state.s64 ^ state.s65;

        state.s65 = state.s65 & ~state.s0;

        state.s145 = state.s145 | state.s24;

        state.s145 = state.s76 ^ state.s145;

        state.s154 = state.s145 ^ state.s154;

        // s8 & ~s68 is disjoint from s68, so XOR acts as OR and gives s8 | s16 | s32. Example:
        // s8=1, s16=s32=0 gives 1 ^ 0 = 1.
        state.s145 = state.s8 & ~state.s68;

        state.s145 = state.s68 ^ state.s145;

        state.s145 = state.s24 & ~state.s145;

        state.s145 = state.s160 ^ state.s145;

        state.s144 = state.s145 ^ state.s144;

        // s145 = s16 ^ s32 feeds four further terms, s160, s71, s147 and s69, before the s65 fold.
        state.s145 = state.s16 ^ state.s32;

        state.s160 = state.s8 & state.s145;

        state.s160 = state.s94 ^ state.s160;

        state.s79 = state.s160 ^ state.s79;

        state.s79 = state.s79 & ~state.s0;

        state.s79 = state.s128 ^ state.s79;

        state.s71 = state.s145 ^ state.s71;

        state.s135 = state.s71 ^ state.s135;

        // s147 still holds s8 & s32 & ~s24 from above, so s147 = s157 ^ (s0 | (s16 ^ s32 ^ (s8 &
        // s32 & ~s24))).
        state.s147 = state.s145 ^ state.s147;

        state.s147 = state.s0 | state.s147;

        state.s147 = state.s157 ^ state.s147;

        state.s69 = state.s145 ^ state.s69;

        state.s69 = state.s24 & state.s69;

        state.s69 = state.s70 ^ state.s69;

        state.s65 = state.s69 ^ state.s65;

        state.s115 = state.s37 & state.s115;

        state.s115 = state.s131 ^ state.s115;

        state.s75 = state.s115 ^ state.s75;

        // Second s37 gate on the incoming s118, ORed with the incoming s130. s130 itself is
        // rebuilt only near the s34 fold.
        state.s118 = state.s37 & ~state.s118;

        state.s118 = state.s133 ^ state.s118;

        state.s118 = state.s118 | state.s130;

        state.s107 = state.s37 & ~state.s107;

        state.s107 = state.s114 ^ state.s107;

        state.s107 = state.s107 & ~state.s61;

        state.s107 = state.s78 ^ state.s107;

        state.s22 = state.s107 ^ state.s22;

        // With the new s22 as mask, four fields absorb a term: s29, s33, s51 and s55. Only steps
        // from here on see the new s33 and s55; the earlier uses of both read their incoming
        // values.
        state.s111 = state.s22 & ~state.s111;

        state.s111 = state.s110 ^ state.s111;

        state.s29 = state.s111 ^ state.s29;

        state.s89 = state.s89 & state.s22;

        state.s89 = state.s150 ^ state.s89;

        state.s33 = state.s89 ^ state.s33;

        state.s132 = state.s22 & ~state.s132;

        state.s132 = state.s138 ^ state.s132;

        state.s51 = state.s132 ^ state.s51;

        state.s161 = state.s22 & ~state.s161;

        state.s161 = state.s155 ^ state.s161;

        state.s55 = state.s161 ^ state.s55;

        // s118 takes s142 ^ (s37 & ~s117). s62 then absorbs s75 ^ (s59 & s118), with s75 as
        // updated by the s115 step.
        state.s117 = state.s37 & ~state.s117;

        state.s117 = state.s142 ^ state.s117;

        state.s118 = state.s117 ^ state.s118;

        state.s117 = state.s59 & state.s118;

        state.s117 = state.s75 ^ state.s117;

        state.s62 = state.s117 ^ state.s62;

        // Most terms from here have the form x ^ (y & ~s62) or x ^ (s62 | y), masked with s38 and
        // s46. s66 and s91 are read here before each is reassigned a few steps later.
        state.s117 = state.s163 & ~state.s62;

        state.s117 = state.s66 ^ state.s117;

        state.s117 = state.s38 & ~state.s117;

        state.s66 = state.s120 & ~state.s62;

        state.s66 = state.s136 ^ state.s66;

        state.s97 = state.s97 & ~state.s62;

        state.s97 = state.s91 ^ state.s97;

        state.s97 = state.s38 & ~state.s97;

        state.s87 = state.s87 & ~state.s62;

        state.s87 = state.s120 ^ state.s87;

        state.s91 = state.s62 & ~state.s119;

        state.s91 = state.s121 ^ state.s91;

        // s97 collects two s62 terms and is ORed with s46. Together with the s151 term it is
        // folded into s11.
        state.s151 = state.s151 & ~state.s62;

        state.s151 = state.s30 ^ state.s151;

        state.s97 = state.s151 ^ state.s97;

        state.s97 = state.s46 | state.s97;

        state.s151 = state.s120 & ~state.s62;

        state.s151 = state.s163 ^ state.s151;

        state.s151 = state.s38 & state.s151;

        state.s141 = state.s62 | state.s141;

        state.s141 = state.s77 ^ state.s141;

        state.s151 = state.s141 ^ state.s151;

        state.s97 = state.s151 ^ state.s97;

        state.s11 = state.s97 ^ state.s11;

        state.s65 = state.s65 & ~state.s62;

        state.s65 = state.s154 ^ state.s65;

        state.s31 = state.s65 ^ state.s31;

        // With s31 and s55 both updated, their pairwise combinations are stored for the s39 group
        // far below. s97 and s77 are s31 & ~s55, s141 and s142 are s55 & ~s31, s151 is s31 & s55,
        // s65 is their OR and s136 their XOR.
        state.s65 = state.s31 | state.s55;

        state.s97 = state.s65 & ~state.s55;

        state.s151 = state.s55 & state.s31;

        state.s141 = state.s55 & ~state.s151;

        state.s77 = state.s31 & ~state.s55;

        state.s136 = state.s31 ^ state.s55;

        state.s142 = state.s55 & ~state.s31;

        state.s96 = state.s96 & ~state.s62;

        state.s96 = state.s108 ^ state.s96;

        state.s108 = state.s62 | state.s164;

        state.s108 = state.s126 ^ state.s108;

        state.s108 = state.s38 & ~state.s108;

        state.s108 = state.s87 ^ state.s108;

        // s84 takes s135 ^ (s62 | s84) with the incoming s130 folded in. s135 is then free for the
        // s9 chain.
        state.s84 = state.s62 | state.s84;

        state.s84 = state.s135 ^ state.s84;

        state.s84 = state.s84 ^ state.s130;

        state.s135 = state.s62 & ~state.s0;

        state.s135 = state.s163 ^ state.s135;

        state.s135 = state.s38 & state.s135;

        state.s135 = state.s91 ^ state.s135;

        state.s135 = state.s46 | state.s135;

        state.s135 = state.s108 ^ state.s135;

        state.s9 = state.s135 ^ state.s9;

        state.s159 = state.s159 & ~state.s62;

        state.s159 = state.s81 ^ state.s159;

        state.s159 = state.s38 & ~state.s159;

        state.s159 = state.s66 ^ state.s159;

        state.s106 = state.s62 | state.s106;

        state.s106 = state.s119 ^ state.s106;

        state.s117 = state.s106 ^ state.s117;

        state.s79 = state.s62 & ~state.s79;

        state.s79 = state.s154 ^ state.s79;

        state.s27 = state.s79 ^ state.s27;

        // s143 here is the incoming s143 ^ s30.
        state.s79 = state.s0 & ~state.s62;

        state.s79 = state.s143 ^ state.s79;

        state.s79 = state.s38 & ~state.s79;

        state.s144 = state.s144 & ~state.s62;

        state.s144 = state.s147 ^ state.s144;

        state.s41 = state.s144 ^ state.s41;

        // s144, s147, s154, s119 and s66 all receive s33 & s41, using the s33 updated by s22. s106
        // = s41 ^ (s33 & ~s41) equals s33 | s41.
        state.s144 = state.s33 & state.s41;

        state.s147 = state.s33 & state.s41;

        state.s143 = state.s33 & ~state.s41;

        state.s154 = state.s33 & state.s41;

        state.s106 = state.s33 & ~state.s41;

        state.s106 = state.s41 ^ state.s106;

        state.s119 = state.s33 & state.s41;

        state.s66 = state.s33 & state.s41;

        state.s120 = state.s62 | state.s120;

        state.s120 = state.s92 ^ state.s120;

        state.s79 = state.s120 ^ state.s79;

        state.s79 = state.s79 & ~state.s46;

        state.s79 = state.s159 ^ state.s79;

        state.s61 = state.s79 ^ state.s61;

        // s79 = s61 ^ s31 uses both new values. It is masked with ~s23 once s23 is updated.
        state.s79 = state.s61 ^ state.s31;

        // s121 collects the incoming s121, s164 and s96, then s117 and finally s59. The new s121
        // masks the s43 group below.
        state.s121 = state.s62 | state.s121;

        state.s121 = state.s164 ^ state.s121;

        state.s121 = state.s38 & ~state.s121;

        state.s121 = state.s96 ^ state.s121;

        state.s121 = state.s46 | state.s121;

        state.s121 = state.s117 ^ state.s121;

        state.s121 = state.s121 ^ state.s59;

        state.s118 = state.s118 | state.s59;

        state.s118 = state.s75 ^ state.s118;

        state.s52 = state.s118 ^ state.s52;

        // The new s52 starts a group with s28, s36, s44, s6 and s60 that ends in s3, s5, s23 and
        // s17. s118 = s52 ^ (s36 & ~(s28 | s52)).
        state.s118 = state.s28 | state.s52;

        state.s118 = state.s36 & ~state.s118;

        state.s118 = state.s52 ^ state.s118;

        state.s75 = state.s52 & ~state.s28;

        // s52 & ~s75 equals s52 & s28 because s75 is s52 & ~s28.
        state.s117 = state.s52 & ~state.s75;

        state.s96 = state.s44 | state.s117;

        state.s164 = state.s36 & state.s75;

        // s75 ^ (s36 & s75) equals s75 & ~s36.
        state.s164 = state.s75 ^ state.s164;

        state.s152 = state.s75 ^ state.s152;

        state.s152 = state.s152 & ~state.s44;

        state.s152 = state.s123 ^ state.s152;

        state.s152 = state.s6 & state.s152;

        state.s159 = state.s36 & state.s75;

        state.s129 = state.s75 ^ state.s129;

        state.s152 = state.s129 ^ state.s152;

        state.s152 = state.s152 & ~state.s60;

        // s129 was just folded into s152, so it can now be reused as s36 & ~s52.
        state.s129 = state.s36 & ~state.s52;

        state.s102 = state.s52 ^ state.s102;

        state.s102 = state.s102 & ~state.s44;

        state.s102 = state.s52 ^ state.s102;

        state.s102 = state.s6 & state.s102;

        state.s102 = state.s118 ^ state.s102;

        state.s102 = state.s60 | state.s102;

        state.s118 = state.s52 & ~state.s44;

        state.s118 = state.s164 ^ state.s118;

        state.s118 = state.s6 & state.s118;

        state.s118 = state.s112 ^ state.s118;

        state.s118 = state.s60 | state.s118;

        // s112 was read at its incoming value in the s118 step above, so it can now be reused as
        // s28 & ~s52.
        state.s112 = state.s28 & ~state.s52;

        state.s120 = state.s36 & ~state.s112;

        state.s120 = state.s52 ^ state.s120;

        state.s120 = state.s44 | state.s120;

        state.s120 = state.s159 ^ state.s120;

        state.s120 = state.s6 & state.s120;

        state.s159 = state.s36 & ~state.s112;

        state.s159 = state.s159 & ~state.s44;

        state.s92 = state.s112 & ~state.s44;

        state.s112 = state.s36 & state.s112;

        state.s112 = state.s28 ^ state.s112;

        state.s112 = state.s112 & state.s44;

        state.s112 = state.s6 & ~state.s112;

        state.s81 = state.s28 & state.s52;

        state.s135 = state.s36 & state.s81;

        state.s135 = state.s52 ^ state.s135;

        state.s135 = state.s135 & ~state.s44;

        state.s135 = state.s164 ^ state.s135;

        state.s135 = state.s6 & ~state.s135;

        // s81 still reads the incoming s123, which is replaced by s28 ^ s52 right after.
        state.s81 = state.s81 ^ state.s36;

        state.s81 = state.s81 & state.s44;

        state.s81 = state.s123 ^ state.s81;

        state.s81 = state.s6 & state.s81;

        state.s123 = state.s28 ^ state.s52;

        state.s164 = state.s36 & ~state.s123;

        state.s164 = state.s117 ^ state.s164;

        state.s96 = state.s164 ^ state.s96;

        state.s81 = state.s96 ^ state.s81;

        state.s96 = state.s123 ^ state.s36;

        state.s164 = state.s96 ^ state.s44;

        state.s112 = state.s164 ^ state.s112;

        state.s102 = state.s112 ^ state.s102;

        state.s3 = state.s102 ^ state.s3;

        // s106 is s33 | s41 here, and it is cleared wherever the new s3 is set.
        state.s106 = state.s106 & ~state.s3;

        state.s102 = state.s3 & state.s33;

        state.s129 = state.s123 ^ state.s129;

        state.s159 = state.s129 ^ state.s159;

        state.s135 = state.s159 ^ state.s135;

        state.s118 = state.s135 ^ state.s118;

        state.s5 = state.s118 ^ state.s5;

        // The pairwise combinations of the new s5 and s51 feed the s43 group. s159 and s129 both
        // start as s5 & ~s51, s112 is s5 & s51, and s164 is s51 & ~s5.
        state.s118 = state.s5 ^ state.s51;

        state.s135 = state.s5 | state.s51;

        state.s159 = state.s135 & ~state.s51;

        state.s129 = state.s5 & ~state.s51;

        state.s112 = state.s51 & state.s5;

        state.s164 = state.s51 & ~state.s112;

        state.s117 = state.s36 & state.s123;

        state.s117 = state.s75 ^ state.s117;

        state.s92 = state.s117 ^ state.s92;

        state.s117 = state.s6 & state.s92;

        // s92 ^ (s6 & s92) equals s92 & ~s6.
        state.s117 = state.s92 ^ state.s117;

        state.s117 = state.s60 | state.s117;

        state.s117 = state.s81 ^ state.s117;

        state.s23 = state.s117 ^ state.s23;

        state.s79 = state.s79 & ~state.s23;

        state.s117 = state.s36 & ~state.s123;

        // s123 ^ (s36 & ~s123) equals s123 | s36.
        state.s117 = state.s123 ^ state.s117;

        state.s117 = state.s44 | state.s117;

        state.s117 = state.s96 ^ state.s117;

        state.s120 = state.s117 ^ state.s120;

        state.s152 = state.s120 ^ state.s152;

        state.s17 = state.s152 ^ state.s17;

        state.s127 = state.s37 & ~state.s127;

        state.s127 = state.s82 ^ state.s127;

        state.s125 = state.s127 ^ state.s125;

        state.s4 = state.s125 ^ state.s4;

        // The incoming s153 is read here before s153 becomes s26 & s4 in the next step.
        state.s149 = state.s4 | state.s149;

        state.s149 = state.s153 ^ state.s149;

        state.s149 = state.s12 & ~state.s149;

        state.s153 = state.s26 & state.s4;

        // s4 & ~(s26 & s4) equals s4 & ~s26.
        state.s125 = state.s4 & ~state.s153;

        state.s127 = state.s42 | state.s125;

        state.s127 = state.s153 ^ state.s127;

        state.s82 = state.s58 | state.s127;

        state.s152 = state.s58 | state.s125;

        // s73 still holds s42 | s26 from the early s26 step.
        state.s73 = state.s125 ^ state.s73;

        state.s125 = state.s125 ^ state.s42;

        state.s120 = state.s42 | state.s153;

        state.s120 = state.s4 ^ state.s120;

        state.s99 = state.s153 ^ state.s99;

        state.s99 = state.s58 | state.s99;

        state.s99 = state.s120 ^ state.s99;

        // (s42 | s153) ^ s153 equals s42 & ~s153, so s120 becomes s58 | (s42 & ~s26 & ~s4) at this
        // point.
        state.s120 = state.s42 | state.s153;

        state.s120 = state.s153 ^ state.s120;

        state.s120 = state.s58 | state.s120;

        state.s117 = state.s42 | state.s153;

        // s101 and s158 are read at their incoming values here and in their own updates just
        // below. s116, s146 and s137 are likewise read before the steps that reassign them.
        state.s96 = state.s101 & state.s4;

        state.s96 = state.s158 ^ state.s96;

        state.s96 = state.s12 & ~state.s96;

        state.s123 = state.s4 & ~state.s42;

        state.s81 = state.s58 | state.s123;

        state.s81 = state.s125 ^ state.s81;

        state.s101 = state.s101 & ~state.s4;

        state.s101 = state.s137 ^ state.s101;

        state.s149 = state.s101 ^ state.s149;

        state.s158 = state.s4 | state.s158;

        state.s158 = state.s116 ^ state.s158;

        state.s116 = state.s26 & ~state.s4;

        state.s103 = state.s4 | state.s103;

        state.s103 = state.s146 ^ state.s103;

        state.s96 = state.s103 ^ state.s96;

        state.s134 = state.s134 & state.s4;

        state.s134 = state.s137 ^ state.s134;

        state.s137 = state.s26 ^ state.s4;

        state.s117 = state.s137 ^ state.s117;

        state.s117 = state.s117 & ~state.s58;

        state.s103 = state.s137 & ~state.s42;

        state.s101 = state.s42 | state.s137;

        state.s101 = state.s116 ^ state.s101;

        state.s72 = state.s101 ^ state.s72;

        state.s101 = state.s137 & ~state.s42;

        state.s101 = state.s26 ^ state.s101;

        state.s98 = state.s98 & ~state.s4;

        state.s98 = state.s146 ^ state.s98;

        state.s98 = state.s12 & state.s98;

        state.s98 = state.s158 ^ state.s98;

        // s63 and s53 both absorb a term built from s149 and s98 with s58. The s63 update reaches
        // only the steps after it.
        state.s158 = state.s58 & ~state.s98;

        state.s158 = state.s149 ^ state.s158;

        state.s63 = state.s158 ^ state.s63;

        state.s98 = state.s98 & ~state.s58;

        state.s98 = state.s149 ^ state.s98;

        state.s53 = state.s98 ^ state.s53;

        // s98 and s149 become s53 | s29, s158 becomes s53 & ~s29, and s146 becomes s29 ^ s53.
        // These stay in the state.
        state.s98 = state.s53 | state.s29;

        state.s149 = state.s53 | state.s29;

        state.s158 = state.s53 | state.s29;

        state.s158 = state.s29 ^ state.s158;

        state.s146 = state.s29 ^ state.s53;

        state.s100 = state.s100 & ~state.s4;

        // The incoming s162 is read here before it is reassigned to s3 & s35.
        state.s100 = state.s162 ^ state.s100;

        state.s100 = state.s12 & state.s100;

        state.s100 = state.s134 ^ state.s100;

        state.s134 = state.s58 | state.s100;

        state.s134 = state.s96 ^ state.s134;

        state.s35 = state.s134 ^ state.s35;

        // Combinations of the new s35 with s3 and s11. s162 = s3 & ~(s3 & ~s35), which reduces to
        // s3 & s35.
        state.s134 = state.s3 & ~state.s35;

        state.s162 = state.s3 & ~state.s134;

        state.s116 = state.s35 & state.s3;

        state.s125 = state.s35 & ~state.s3;

        state.s92 = state.s3 | state.s125;

        state.s75 = state.s125 & state.s11;

        state.s108 = state.s125 & state.s11;

        state.s91 = state.s35 ^ state.s3;

        state.s163 = state.s35 | state.s3;

        state.s87 = state.s11 & ~state.s163;

        state.s126 = state.s11 & ~state.s163;

        state.s161 = state.s163 & state.s11;

        state.s100 = state.s100 & state.s58;

        state.s100 = state.s96 ^ state.s100;

        state.s49 = state.s100 ^ state.s49;

        state.s100 = state.s4 & ~state.s42;

        state.s100 = state.s137 ^ state.s100;

        state.s120 = state.s100 ^ state.s120;

        state.s100 = state.s4 & ~state.s26;

        state.s96 = state.s100 & ~state.s42;

        state.s96 = state.s153 ^ state.s96;

        // s100 ^ (s100 & ~s42) equals s100 & s42.
        state.s155 = state.s100 & ~state.s42;

        state.s155 = state.s100 ^ state.s155;

        state.s117 = state.s155 ^ state.s117;

        state.s100 = state.s100 & ~state.s42;

        state.s100 = state.s137 ^ state.s100;

        state.s82 = state.s100 ^ state.s82;

        state.s100 = state.s4 & ~state.s42;

        state.s100 = state.s153 ^ state.s100;

        state.s100 = state.s100 & ~state.s58;

        state.s153 = state.s4 | state.s26;

        state.s100 = state.s153 ^ state.s100;

        state.s137 = state.s153 & ~state.s42;

        // s153 ^ (s153 & ~s42) equals s153 & s42.
        state.s137 = state.s153 ^ state.s137;

        state.s137 = state.s58 & state.s137;

        state.s137 = state.s123 ^ state.s137;

        // (s42 | s153) ^ s153 equals s42 & ~s153.
        state.s123 = state.s42 | state.s153;

        state.s123 = state.s153 ^ state.s123;

        state.s155 = state.s58 | state.s123;

        state.s155 = state.s127 ^ state.s155;

        state.s152 = state.s123 ^ state.s152;

        state.s127 = state.s123 & state.s58;

        // s153 is s4 | s26 here, so s153 & ~s4 equals s26 & ~s4.
        state.s132 = state.s153 & ~state.s4;

        state.s85 = state.s132 ^ state.s85;

        state.s127 = state.s132 ^ state.s127;

        state.s132 = state.s58 | state.s132;

        state.s132 = state.s123 ^ state.s132;

        state.s103 = state.s153 ^ state.s103;

        state.s103 = state.s58 | state.s103;

        state.s103 = state.s73 ^ state.s103;

        state.s93 = state.s37 & ~state.s93;

        state.s93 = state.s88 ^ state.s93;

        state.s74 = state.s93 ^ state.s74;

        // s2 is updated only here. The s2 used in the s104 step above saw the incoming value.
        state.s2 = state.s74 ^ state.s2;

        state.s74 = state.s26 & ~state.s2;

        // s2 ^ (s26 & ~s2) equals s2 | s26.
        state.s74 = state.s2 ^ state.s74;

        state.s93 = state.s2 & ~state.s40;

        state.s88 = state.s2 ^ state.s40;

        state.s73 = state.s2 & ~state.s24;

        state.s153 = state.s73 & ~state.s40;

        // s122 still holds s40 | s24 from the s40 group above.
        state.s122 = state.s73 ^ state.s122;

        state.s122 = state.s32 & ~state.s122;

        state.s73 = state.s2 & ~state.s10;

        state.s123 = state.s40 | state.s2;

        state.s138 = state.s24 & state.s2;

        state.s89 = state.s138 & ~state.s40;

        state.s153 = state.s138 ^ state.s153;

        state.s153 = state.s32 | state.s153;

        state.s123 = state.s138 ^ state.s123;

        state.s123 = state.s123 ^ state.s32;

        state.s150 = state.s2 & ~state.s138;

        state.s111 = state.s40 | state.s150;

        state.s110 = state.s111 & ~state.s32;

        state.s111 = state.s111 | state.s32;

        state.s93 = state.s150 ^ state.s93;

        state.s107 = state.s138 & ~state.s32;

        state.s78 = state.s2 & ~state.s32;

        state.s114 = state.s24 & ~state.s2;

        state.s115 = state.s114 & ~state.s40;

        state.s131 = state.s114 & ~state.s40;

        state.s131 = state.s2 ^ state.s131;

        state.s131 = state.s32 & state.s131;

        state.s131 = state.s150 ^ state.s131;

        // s95 is still s24 & ~s40 here.
        state.s95 = state.s114 ^ state.s95;

        state.s95 = state.s95 & ~state.s32;

        // s114 grows in stages: s24 | s2, then with s40, then with s32. s115, s122 and s107 each
        // read the snapshot taken before the next widening.
        state.s114 = state.s24 | state.s2;

        state.s115 = state.s114 ^ state.s115;

        state.s78 = state.s115 ^ state.s78;

        state.s115 = state.s40 | state.s114;

        state.s115 = state.s138 ^ state.s115;

        state.s115 = state.s115 | state.s32;

        state.s115 = state.s114 ^ state.s115;

        state.s114 = state.s40 | state.s114;

        state.s122 = state.s114 ^ state.s122;

        state.s107 = state.s114 ^ state.s107;

        state.s114 = state.s114 | state.s32;

        state.s138 = state.s2 & ~state.s40;

        state.s69 = state.s138 & ~state.s32;

        state.s69 = state.s88 ^ state.s69;

        state.s88 = state.s24 ^ state.s2;

        state.s70 = state.s40 | state.s88;

        state.s70 = state.s70 | state.s32;

        state.s145 = state.s40 | state.s88;

        state.s145 = state.s2 ^ state.s145;

        state.s70 = state.s145 ^ state.s70;

        // s13 is still s24 & ~s40 before this fold.
        state.s13 = state.s88 ^ state.s13;

        state.s114 = state.s13 ^ state.s114;

        state.s13 = state.s88 & ~state.s40;

        state.s13 = state.s32 & state.s13;

        state.s13 = state.s138 ^ state.s13;

        state.s67 = state.s88 ^ state.s67;

        state.s95 = state.s67 ^ state.s95;

        state.s89 = state.s88 ^ state.s89;

        state.s153 = state.s89 ^ state.s153;

        state.s88 = state.s88 ^ state.s40;

        state.s110 = state.s88 ^ state.s110;

        // The incoming s133 and s130 are read before both are replaced. s34 then absorbs s18 ^
        // (s59 & s130).
        state.s113 = state.s113 & ~state.s37;

        state.s113 = state.s133 ^ state.s113;

        state.s130 = state.s113 & ~state.s130;

        state.s130 = state.s140 ^ state.s130;

        state.s140 = state.s59 & state.s130;

        state.s140 = state.s18 ^ state.s140;

        state.s34 = state.s140 ^ state.s34;

        state.s103 = state.s34 | state.s103;

        state.s103 = state.s85 ^ state.s103;

        state.s132 = state.s132 & ~state.s34;

        state.s132 = state.s127 ^ state.s132;

        state.s132 = state.s50 & ~state.s132;

        state.s127 = state.s26 & state.s34;

        state.s85 = state.s127 & ~state.s10;

        state.s140 = state.s34 | state.s2;

        state.s113 = state.s140 | state.s10;

        // s140 is s34 | s2 here, so s140 & ~s2 equals s34 & ~s2.
        state.s133 = state.s140 & ~state.s2;

        // s88 and s89 both take s26 & ~s133. s88 keeps it for the s43 chain, while s89 is changed
        // right away.
        state.s88 = state.s26 & ~state.s133;

        state.s89 = state.s26 & ~state.s133;

        state.s133 = state.s26 & ~state.s133;

        state.s133 = state.s2 ^ state.s133;

        state.s133 = state.s133 & ~state.s10;

        state.s67 = state.s26 & ~state.s140;

        state.s67 = state.s10 | state.s67;

        state.s138 = state.s2 & state.s34;

        state.s89 = state.s138 ^ state.s89;

        state.s145 = state.s89 & ~state.s10;

        state.s157 = state.s2 & ~state.s138;

        state.s71 = state.s26 & state.s138;

        // s138 ^ (s26 & s138) equals s138 & ~s26.
        state.s71 = state.s138 ^ state.s71;

        state.s113 = state.s71 ^ state.s113;

        state.s152 = state.s152 & ~state.s34;

        state.s152 = state.s81 ^ state.s152;

        state.s152 = state.s50 & ~state.s152;

        state.s152 = state.s103 ^ state.s152;

        state.s47 = state.s152 ^ state.s47;

        // s65 is still s31 | s55 here.
        state.s152 = state.s47 & state.s65;

        state.s101 = state.s101 & ~state.s34;

        state.s101 = state.s137 ^ state.s101;

        state.s101 = state.s50 & ~state.s101;

        state.s137 = state.s34 & ~state.s2;

        state.s103 = state.s26 & state.s137;

        state.s103 = state.s138 ^ state.s103;

        state.s85 = state.s103 ^ state.s85;

        state.s85 = state.s86 & state.s85;

        state.s85 = state.s113 ^ state.s85;

        state.s85 = state.s85 & ~state.s105;

        state.s103 = state.s86 & state.s103;

        state.s113 = state.s26 & state.s137;

        state.s113 = state.s140 ^ state.s113;

        state.s113 = state.s113 | state.s10;

        state.s113 = state.s74 ^ state.s113;

        state.s113 = state.s86 & ~state.s113;

        state.s96 = state.s34 | state.s96;

        state.s96 = state.s120 ^ state.s96;

        state.s101 = state.s96 ^ state.s101;

        state.s21 = state.s101 ^ state.s21;

        // s96 and s101 both become s29 & ~(s5 ^ s21). s120 = s5 ^ (s21 & ~s5), which equals s5 |
        // s21.
        state.s101 = state.s5 ^ state.s21;

        state.s96 = state.s29 & ~state.s101;

        state.s101 = state.s29 & ~state.s101;

        state.s120 = state.s21 & ~state.s5;

        state.s120 = state.s5 ^ state.s120;

        state.s74 = state.s26 & ~state.s34;

        state.s74 = state.s138 ^ state.s74;

        state.s145 = state.s74 ^ state.s145;

        state.s145 = state.s86 & ~state.s145;

        state.s74 = state.s26 & ~state.s34;

        state.s74 = state.s2 ^ state.s74;

        state.s74 = state.s74 & ~state.s10;

        state.s74 = state.s89 ^ state.s74;

        state.s74 = state.s86 & state.s74;

        state.s89 = state.s2 & ~state.s34;

        state.s138 = state.s26 & state.s89;

        state.s138 = state.s34 ^ state.s138;

        state.s138 = state.s138 | state.s10;

        state.s140 = state.s89 ^ state.s26;

        state.s81 = state.s10 & state.s140;

        state.s81 = state.s127 ^ state.s81;

        state.s81 = state.s86 & state.s81;

        state.s127 = state.s140 & ~state.s10;

        state.s73 = state.s140 ^ state.s73;

        state.s74 = state.s73 ^ state.s74;

        state.s74 = state.s74 & ~state.s105;

        state.s89 = state.s26 & state.s89;

        state.s138 = state.s89 ^ state.s138;

        state.s138 = state.s86 & state.s138;

        // s89 = s34 ^ s2 stays unchanged until the s45 chain at the end.
        state.s89 = state.s34 ^ state.s2;

        state.s73 = state.s26 & ~state.s89;

        state.s73 = state.s137 ^ state.s73;

        state.s73 = state.s10 & state.s73;

        state.s73 = state.s71 ^ state.s73;

        state.s73 = state.s86 & ~state.s73;

        state.s127 = state.s89 ^ state.s127;

        state.s81 = state.s127 ^ state.s81;

        state.s81 = state.s81 | state.s105;

        state.s127 = state.s89 ^ state.s10;

        state.s145 = state.s127 ^ state.s145;

        state.s74 = state.s145 ^ state.s74;

        // The new s39 starts a group with the stored s31/s55 combinations, s47, s61, s63 and s23.
        state.s39 = state.s74 ^ state.s39;

        state.s74 = state.s39 | state.s31;

        state.s74 = state.s74 & ~state.s47;

        state.s145 = state.s31 & ~state.s39;

        state.s152 = state.s145 ^ state.s152;

        state.s152 = state.s63 & ~state.s152;

        // s127 and s145 both start as (s65 ^ (s39 | s31)) & s47 and are then changed separately.
        state.s145 = state.s39 | state.s31;

        state.s145 = state.s65 ^ state.s145;

        state.s127 = state.s145 & state.s47;

        state.s145 = state.s145 & state.s47;

        state.s71 = state.s39 | state.s31;

        state.s71 = state.s151 ^ state.s71;

        state.s137 = state.s47 & ~state.s71;

        state.s136 = state.s39 | state.s136;

        state.s136 = state.s31 ^ state.s136;

        state.s128 = state.s61 & ~state.s39;

        // s61 ^ (s61 & ~s39) equals s61 & s39.
        state.s128 = state.s61 ^ state.s128;

        state.s160 = state.s128 & ~state.s31;

        state.s94 = state.s128 & ~state.s23;

        state.s68 = state.s65 & ~state.s39;

        state.s68 = state.s97 ^ state.s68;

        state.s145 = state.s68 ^ state.s145;

        state.s145 = state.s63 & ~state.s145;

        state.s68 = state.s39 | state.s61;

        // (s39 | s61) ^ s61 equals s39 & ~s61.
        state.s68 = state.s61 ^ state.s68;

        state.s76 = state.s68 & state.s31;

        state.s68 = state.s68 & state.s31;

        state.s64 = state.s39 | state.s141;

        state.s80 = state.s47 | state.s64;

        state.s80 = state.s71 ^ state.s80;

        state.s152 = state.s80 ^ state.s152;

        state.s127 = state.s64 ^ state.s127;

        state.s127 = state.s63 & ~state.s127;

        // s141 is still s55 & ~s31 when s64 reads it just above. Only after that is it replaced
        // with s65 ^ (s39 | s141).
        state.s141 = state.s39 | state.s141;

        state.s141 = state.s65 ^ state.s141;

        state.s137 = state.s141 ^ state.s137;

        state.s64 = state.s31 & ~state.s39;

        state.s64 = state.s142 ^ state.s64;

        state.s64 = state.s64 & ~state.s47;

        state.s64 = state.s141 ^ state.s64;

        state.s64 = state.s63 & state.s64;

        state.s80 = state.s77 & ~state.s39;

        state.s80 = state.s55 ^ state.s80;

        state.s74 = state.s80 ^ state.s74;

        state.s145 = state.s74 ^ state.s145;

        state.s74 = state.s77 & ~state.s39;

        state.s71 = state.s39 | state.s61;

        state.s71 = state.s31 & ~state.s71;

        state.s71 = state.s23 | state.s71;

        state.s124 = state.s39 | state.s65;

        state.s56 = state.s39 | state.s97;

        state.s56 = state.s151 ^ state.s56;

        state.s56 = state.s47 & ~state.s56;

        state.s56 = state.s124 ^ state.s56;

        state.s64 = state.s56 ^ state.s64;

        // s65 is replaced here after its last read as s31 | s55.
        state.s65 = state.s65 ^ state.s39;

        state.s65 = state.s65 & state.s47;

        state.s56 = state.s39 | state.s97;

        // (s39 | s97) ^ s97 equals s39 & ~s97.
        state.s56 = state.s97 ^ state.s56;

        state.s65 = state.s56 ^ state.s65;

        state.s65 = state.s63 & state.s65;

        state.s124 = state.s56 & ~state.s47;

        state.s124 = state.s141 ^ state.s124;

        state.s127 = state.s124 ^ state.s127;

        state.s77 = state.s77 & ~state.s39;

        state.s77 = state.s151 ^ state.s77;

        state.s151 = state.s47 & ~state.s77;

        state.s151 = state.s136 ^ state.s151;

        state.s136 = state.s39 | state.s55;

        state.s136 = state.s47 & ~state.s136;

        state.s136 = state.s80 ^ state.s136;

        state.s65 = state.s136 ^ state.s65;

        state.s136 = state.s39 | state.s61;

        state.s80 = state.s47 & ~state.s39;

        state.s80 = state.s74 ^ state.s80;

        state.s80 = state.s63 & ~state.s80;

        state.s80 = state.s151 ^ state.s80;

        state.s151 = state.s61 ^ state.s39;

        state.s160 = state.s151 ^ state.s160;

        state.s160 = state.s23 | state.s160;

        state.s97 = state.s97 ^ state.s39;

        state.s97 = state.s97 & state.s47;

        state.s97 = state.s56 ^ state.s97;

        state.s97 = state.s63 & ~state.s97;

        state.s97 = state.s137 ^ state.s97;

        state.s137 = state.s142 ^ state.s39;

        state.s137 = state.s47 & ~state.s137;

        state.s137 = state.s77 ^ state.s137;

        state.s137 = state.s63 & state.s137;

        state.s142 = state.s142 & ~state.s39;

        state.s142 = state.s31 ^ state.s142;

        state.s142 = state.s47 & ~state.s142;

        state.s137 = state.s142 ^ state.s137;

        state.s142 = state.s61 & ~state.s39;

        state.s142 = state.s31 | state.s142;

        state.s142 = state.s151 ^ state.s142;

        state.s142 = state.s23 | state.s142;

        // s88 is still s26 & ~s133 from the s34 group, and s89 is s34 ^ s2. Through s67, s138 and
        // s81 they reach s43.
        state.s88 = state.s89 ^ state.s88;

        state.s67 = state.s88 ^ state.s67;

        state.s113 = state.s67 ^ state.s113;

        state.s67 = state.s10 & state.s89;

        state.s67 = state.s140 ^ state.s67;

        state.s138 = state.s67 ^ state.s138;

        state.s81 = state.s138 ^ state.s81;

        state.s43 = state.s81 ^ state.s43;

        // The new s43 combines with the s5/s51 combinations, s121 and s35, then with s27. The
        // group ends in s46, s6 and s20.
        state.s81 = state.s135 & ~state.s43;

        state.s138 = state.s135 & ~state.s43;

        state.s138 = state.s159 ^ state.s138;

        state.s67 = state.s121 & state.s138;

        state.s140 = state.s112 & ~state.s43;

        state.s140 = state.s121 & state.s140;

        state.s88 = state.s129 & ~state.s43;

        state.s88 = state.s164 ^ state.s88;

        state.s88 = state.s35 & ~state.s88;

        state.s77 = state.s43 | state.s5;

        state.s77 = state.s51 ^ state.s77;

        state.s77 = state.s121 & state.s77;

        state.s56 = state.s5 & ~state.s43;

        state.s56 = state.s51 ^ state.s56;

        state.s74 = state.s5 & ~state.s43;

        state.s74 = state.s135 ^ state.s74;

        state.s74 = state.s121 & state.s74;

        state.s124 = state.s5 & ~state.s43;

        state.s124 = state.s159 ^ state.s124;

        state.s74 = state.s124 ^ state.s74;

        state.s74 = state.s35 & ~state.s74;

        state.s124 = state.s43 | state.s112;

        state.s141 = state.s121 & ~state.s124;

        state.s104 = state.s129 ^ state.s43;

        state.s140 = state.s104 ^ state.s140;

        state.s104 = state.s135 & ~state.s43;

        state.s104 = state.s5 ^ state.s104;

        state.s104 = state.s104 | state.s121;

        state.s104 = state.s56 ^ state.s104;

        state.s139 = state.s118 ^ state.s43;

        state.s139 = state.s121 & state.s139;

        state.s139 = state.s81 ^ state.s139;

        state.s139 = state.s35 & ~state.s139;

        state.s139 = state.s104 ^ state.s139;

        state.s104 = state.s43 | state.s118;

        state.s104 = state.s121 & state.s104;

        state.s104 = state.s138 ^ state.s104;

        state.s88 = state.s104 ^ state.s88;

        state.s104 = state.s5 & ~state.s43;

        state.s104 = state.s118 ^ state.s104;

        state.s104 = state.s121 & ~state.s104;

        state.s129 = state.s129 & ~state.s43;

        state.s129 = state.s135 ^ state.s129;

        state.s135 = state.s43 | state.s5;

        state.s135 = state.s112 ^ state.s135;

        state.s135 = state.s135 | state.s121;

        state.s135 = state.s124 ^ state.s135;

        state.s135 = state.s35 & state.s135;

        state.s135 = state.s140 ^ state.s135;

        state.s135 = state.s27 & ~state.s135;

        state.s159 = state.s43 | state.s159;

        state.s159 = state.s112 ^ state.s159;

        state.s67 = state.s159 ^ state.s67;

        state.s159 = state.s164 ^ state.s43;

        state.s140 = state.s121 & state.s159;

        state.s140 = state.s56 ^ state.s140;

        state.s56 = state.s159 ^ state.s121;

        state.s74 = state.s56 ^ state.s74;

        state.s135 = state.s74 ^ state.s135;

        // s135 is XORed with s86 as well as the s74 chain.
        state.s135 = state.s135 ^ state.s86;

        state.s159 = state.s121 & ~state.s159;

        state.s159 = state.s129 ^ state.s159;

        state.s159 = state.s35 & state.s159;

        state.s159 = state.s164 ^ state.s159;

        state.s159 = state.s27 & ~state.s159;

        state.s164 = state.s5 & ~state.s43;

        // s5 ^ (s5 & ~s43) equals s5 & s43.
        state.s164 = state.s5 ^ state.s164;

        state.s104 = state.s164 ^ state.s104;

        state.s104 = state.s35 & ~state.s104;

        state.s104 = state.s67 ^ state.s104;

        state.s159 = state.s104 ^ state.s159;

        state.s46 = state.s159 ^ state.s46;

        // s6 is updated only here. Every earlier read of s6 saw its incoming value.
        state.s159 = state.s43 | state.s51;

        state.s159 = state.s112 ^ state.s159;

        state.s77 = state.s159 ^ state.s77;

        state.s77 = state.s35 & ~state.s77;

        state.s77 = state.s140 ^ state.s77;

        state.s77 = state.s77 & state.s27;

        state.s77 = state.s139 ^ state.s77;

        state.s6 = state.s77 ^ state.s6;

        state.s77 = state.s43 | state.s5;

        state.s141 = state.s77 ^ state.s141;

        // s118 is still s5 ^ s51 before this mask with ~s43.
        state.s118 = state.s118 & ~state.s43;

        state.s118 = state.s35 & state.s118;

        state.s118 = state.s141 ^ state.s118;

        state.s118 = state.s27 & state.s118;

        state.s118 = state.s88 ^ state.s118;

        state.s20 = state.s118 ^ state.s20;

        // s157 is still s2 & ~s34 from the s34 group, so s45 takes in s157 ^ (s26 & (s34 ^ s2)).
        state.s89 = state.s26 & state.s89;

        state.s89 = state.s157 ^ state.s89;

        state.s103 = state.s89 ^ state.s103;

        state.s103 = state.s105 | state.s103;

        state.s103 = state.s113 ^ state.s103;

        state.s45 = state.s103 ^ state.s45;

        state.s103 = state.s45 | state.s29;

        // s29 ^ (s53 | s45 | s29) equals (s53 | s45) & ~s29. With s29=1 the XOR gives 0; with
        // s29=0 it gives s53 | s45.
        state.s113 = state.s53 | state.s103;

        state.s113 = state.s29 ^ state.s113;

        // (s53 | s45) ^ s45 equals s53 & ~s45. Like s157 just after it, the value stays in the
        // state when the method returns.
        state.s89 = state.s53 | state.s45;

        state.s89 = state.s45 ^ state.s89;

        state.s157 = state.s45 & ~state.s53;
    }

}
