/*
 * Runs one fixed, straight-line sequence of bitwise AND, OR, XOR, AND-NOT and NOT steps over the
 * integer fields of a shared CipherState, so each bit position of every field is computed
 * independently of the others. The constructor keeps a reference to the state object, and each
 * call to transform reads and overwrites that object's fields in place. Many fields serve as
 * scratch values that are overwritten and reread several times within one call. Others get a
 * computed value folded into their previous contents by XOR, sometimes followed by a complement.
 * There are no loops, branches or return value, so a call's only result is the new field contents,
 * and each call starts from whatever the previous call left behind.
 */
package unnamed;

/**
 * Bitsliced boolean circuit that updates the fields of a CipherState in place.
 * The byte array arguments are not used.
 */
final class BitsliceTransform implements BlockTransform {
	/**
	 * Holds the caller's CipherState by reference, so transform changes that object directly and
	 * every holder of it sees the new values. transform reads and writes these fields without
	 * locking, so calls on one shared CipherState must not overlap.
	 */
	private CipherState cs;

	/**
	 * Stores the reference without checking it; a null state is accepted here and makes the first
	 * field access in transform throw NullPointerException.
	 */
	BitsliceTransform(CipherState cs) { this.cs = cs; }

	/**
	 * Works as a chain of assignments in which statement order is part of the logic: a field read
	 * after it has been reassigned sees the new value, so moving, merging or reordering statements
	 * changes the result. Only bitwise operators appear, so nothing can overflow and every bit
	 * lane follows the same formula. For example, if bit 3 is set in aR and clear in aN, br and C,
	 * the first three steps make bit 3 of aN 1, then 1 & ~0 = 1, then 0 ^ 1 = 1.
	 */
	@Override public final void transform(byte[] input, byte[] output) {
		cs.aN = cs.aR ^ cs.aN; cs.aN = cs.aN & ~cs.br; cs.aN = cs.C ^ cs.aN;
		// Reads the aN just produced above, not the value from the previous call, and consumes the
		// old cv and bt before the next statements overwrite them.
		cs.ao = cs.aN ^ cs.ao; cs.ao = cs.bt & ~cs.ao; cs.ao = cs.cv ^ cs.ao;
		// U keeps the folded result, and ao is then reused as scratch holding U & ~ci; the old cv
		// was already consumed above, so overwriting it here is safe for this sequence.
		cs.U = cs.ao ^ cs.U; cs.ao = cs.U & ~cs.ci; cs.cv = cs.M & cs.ao;
		cs.bt = cs.M & ~cs.U; cs.aN = cs.M & cs.U; cs.C = cs.U & cs.ci;
		cs.aR = cs.ci & ~cs.C; cs.bB = cs.C ^ cs.bB; cs.aN = cs.C ^ cs.aN;
		cs.H = cs.ay & cs.aN; cs.aN = cs.aN | cs.ay; cs.cD = cs.M & cs.C;
		cs.cD = cs.U ^ cs.cD; cs.cD = cs.cD | cs.ay; cs.cr = cs.C ^ cs.cr;
		cs.aw = cs.ay & cs.cr; cs.aw = cs.bB ^ cs.aw; cs.aH = cs.cr | cs.ay;
		cs.aH = cs.bB ^ cs.aH; cs.ag = cs.U ^ cs.ag; cs.ag = cs.ay & cs.ag;
		// After the AND-NOT masks ag with E, cr is overwritten with U | ci; all reads of the
		// previous cr have already happened above.
		cs.ag = cs.cr ^ cs.ag; cs.ag = cs.ag & ~cs.E; cs.cr = cs.U | cs.ci;
		cs.bB = cs.M & ~cs.cr; cs.bB = cs.ci ^ cs.bB; cs.bB = cs.ay & cs.bB;
		cs.cF = cs.M & cs.cr; cs.cF = cs.aR ^ cs.cF; cs.aQ = cs.ay | cs.cF;
		cs.aQ = cs.bp ^ cs.aQ; cs.bB = cs.cF ^ cs.bB; cs.bB = cs.bB & ~cs.E;
		// cF is rebuilt as M & cr because the earlier copy was folded into other terms. Masking cr
		// with ~ci turns (U | ci) into U & ~ci; for U = 0b0110 and ci = 0b0011 that gives 0b0111 &
		// 0b1100 = 0b0100.
		cs.cF = cs.M & cs.cr; cs.cr = cs.cr & ~cs.ci; cs.cF = cs.cr ^ cs.cF;
		cs.cF = cs.ay | cs.cF; cs.bp = cs.M & ~cs.cr; cs.bp = cs.ao ^ cs.bp;
		cs.bp = cs.bp & ~cs.ay; cs.aV = cs.ci & ~cs.U; cs.g = cs.aV ^ cs.g;
		cs.av = cs.g & ~cs.ay; cs.av = cs.bt ^ cs.av; cs.av = cs.E | cs.av;
		cs.av = cs.aQ ^ cs.av; cs.aQ = cs.g & ~cs.ay; cs.aQ = cs.U ^ cs.aQ;
		cs.aQ = cs.E | cs.aQ; cs.bt = cs.M & cs.aV; cs.bt = cs.cr ^ cs.bt;
		// cr is reused again, now as U ^ ci, and the following statements derive several terms
		// from it.
		cs.bp = cs.bt ^ cs.bp; cs.bp = cs.E | cs.bp; cs.cr = cs.U ^ cs.ci;
		cs.cv = cs.cr ^ cs.cv; cs.cD = cs.cv ^ cs.cD; cs.ag = cs.cD ^ cs.ag;
		cs.cD = cs.M & ~cs.cr; cs.cD = cs.aR ^ cs.cD; cs.cF = cs.cD ^ cs.cF;
		cs.bp = cs.cF ^ cs.bp; cs.cF = cs.M & ~cs.cr; cs.cF = cs.ao ^ cs.cF;
		cs.cF = cs.ay & cs.cF; cs.cF = cs.g ^ cs.cF; cs.cF = cs.cF & ~cs.E;
		cs.cF = cs.aw ^ cs.cF; cs.cF = cs.ac & ~cs.cF; cs.aw = cs.M & cs.cr;
		cs.aw = cs.ao ^ cs.aw; cs.aw = cs.aw & ~cs.ay; cs.aw = cs.C ^ cs.aw;
		cs.aw = cs.aw & ~cs.E; cs.aw = cs.aH ^ cs.aw; cs.aw = cs.aw & cs.ac;
		// bz absorbs the first block's result by XOR: with old bz 0b1010 and aw 0b0110 it becomes
		// 0b1100, and a zero aw would leave bz unchanged. The following statements all read this
		// updated bz.
		cs.aw = cs.bp ^ cs.aw; cs.bz = cs.aw ^ cs.bz; cs.bN = cs.bN & cs.bz;
		cs.bN = cs.aa ^ cs.bN; cs.aa = cs.bz & cs.bw; cs.aa = cs.aM ^ cs.aa;
		cs.X = cs.bz & cs.X; cs.X = cs.i ^ cs.X; cs.X = cs.cf & cs.X;
		cs.ai = cs.bz | cs.ai; cs.ai = cs.bw ^ cs.ai; cs.X = cs.ai ^ cs.X;
		// Reads M while it still holds its value from the previous call; M is overwritten as
		// scratch further down, so this XOR must stay before that point.
		cs.X = cs.X ^ cs.M; cs.ai = cs.X & cs.am; cs.bw = cs.am & ~cs.ai;
		cs.i = cs.X & ~cs.am; cs.aM = cs.o & cs.X; cs.aw = cs.X ^ cs.am;
		cs.bp = cs.am | cs.X; cs.aH = cs.am & ~cs.X; cs.by = cs.bz & ~cs.by;
		cs.by = cs.d ^ cs.by; cs.by = cs.cf & ~cs.by; cs.by = cs.bN ^ cs.by;
		cs.y = cs.by ^ cs.y; cs.by = cs.y | cs.aI; cs.by = cs.aI ^ cs.by;
		// bN, d, ao, g and cD are reassigned from the freshly updated y together with aI and S.
		cs.by = cs.by & ~cs.S; cs.bN = ~cs.y; cs.d = cs.aI & ~cs.y;
		cs.d = cs.S | cs.d; cs.ao = cs.aI ^ cs.y; cs.g = cs.ao & cs.S;
		cs.cD = cs.y | cs.aI; cs.bU = cs.bU & cs.bz; cs.bU = cs.cm ^ cs.bU;
		cs.bU = cs.cf & ~cs.bU; cs.an = cs.bz & ~cs.an; cs.an = cs.r ^ cs.an;
		cs.bU = cs.an ^ cs.bU; cs.aP = cs.bU ^ cs.aP; cs.bU = cs.aP & ~cs.bs;
		cs.an = cs.aP & ~cs.bs; cs.bQ = cs.bQ & cs.bz; cs.bQ = cs.cj ^ cs.bQ;
		cs.bQ = cs.cf & ~cs.bQ; cs.bQ = cs.aa ^ cs.bQ; cs.Q = cs.bQ ^ cs.Q;
		// aa takes the complement of the just-updated Q, so later readers of aa get the inverted
		// bits without recomputing them.
		cs.bQ = cs.bu & ~cs.Q; cs.aa = ~cs.Q; cs.cj = cs.M & ~cs.cr;
		cs.cj = cs.ci ^ cs.cj; cs.cj = cs.cj | cs.ay; cs.cj = cs.bt ^ cs.cj;
		// Folds into br. Before this point br was read only by the first statement, which saw the
		// previous call's value; every read after this sees the updated br.
		cs.bB = cs.cj ^ cs.bB; cs.cF = cs.bB ^ cs.cF; cs.br = cs.cF ^ cs.br;
		cs.cB = cs.cB & ~cs.br; cs.cB = cs.cx ^ cs.cB; cs.cx = cs.br | cs.aK;
		cs.cx = cs.bv ^ cs.cx; cs.cx = cs.aT & ~cs.cx; cs.cx = cs.a ^ cs.cx;
		cs.cx = cs.cx | cs.aF; cs.aS = cs.aS & ~cs.br; cs.aS = cs.bI ^ cs.aS;
		cs.aS = cs.aT & ~cs.aS; cs.bM = cs.br & ~cs.bM; cs.bM = cs.ch ^ cs.bM;
		cs.bI = cs.aK & ~cs.br; cs.bI = cs.ch ^ cs.bI; cs.aO = cs.br | cs.aO;
		cs.aO = cs.cy ^ cs.aO; cs.aO = cs.aT & ~cs.aO; cs.aO = cs.bM ^ cs.aO;
		cs.W = cs.br | cs.W; cs.W = cs.R ^ cs.W; cs.W = cs.W & cs.aT;
		cs.W = cs.bI ^ cs.W; cs.W = cs.W | cs.aF; cs.W = cs.aO ^ cs.W;
		// bC is updated, and the statements below combine it with X, am, ai, bp and o to refill
		// many scratch fields whose old values were consumed earlier.
		cs.bC = cs.W ^ cs.bC; cs.W = cs.bC & ~cs.X; cs.W = cs.aH ^ cs.W;
		cs.W = cs.o & cs.W; cs.aO = cs.bC & ~cs.X; cs.aO = cs.X ^ cs.aO;
		cs.W = cs.aO ^ cs.W; cs.bI = cs.bC & cs.ai; cs.bI = cs.aw ^ cs.bI;
		cs.aM = cs.bI ^ cs.aM; cs.R = cs.bC & ~cs.ai; cs.bM = cs.R & ~cs.o;
		cs.bM = cs.bI ^ cs.bM; cs.R = cs.o | cs.R; cs.R = cs.aO ^ cs.R;
		cs.aO = cs.bC & ~cs.bp; cs.aO = cs.bp ^ cs.aO; cs.aO = cs.aO | cs.o;
		cs.bI = cs.bC & cs.bp; cs.bI = cs.i ^ cs.bI; cs.cy = cs.bC & cs.X;
		cs.cy = cs.aw ^ cs.cy; cs.aw = cs.bC & ~cs.am; cs.aw = cs.am ^ cs.aw;
		// Two AND-NOT steps in a row make ch equal bC & ~am & ~o, that is, only bits set in bC and
		// clear in both am and o.
		cs.ch = cs.bC & ~cs.am; cs.ch = cs.ch & ~cs.o;
		cs.ch = cs.aw ^ cs.ch; cs.aw = cs.bC & cs.ai; cs.a = cs.bC & cs.aH;
		cs.a = cs.am ^ cs.a; cs.bv = cs.bC & ~cs.ai; cs.bv = cs.aH ^ cs.bv;
		cs.cF = cs.bC & cs.i; cs.bB = cs.bC & cs.am; cs.bB = cs.i ^ cs.bB;
		cs.bB = cs.bB & ~cs.o; cs.bB = cs.cy ^ cs.bB; cs.cy = cs.X ^ cs.bC;
		cs.cy = cs.cy ^ cs.o; cs.bw = cs.bw ^ cs.bC; cs.bw = cs.o & ~cs.bw;
		cs.bw = cs.aw ^ cs.bw; cs.bp = cs.bC & ~cs.bp; cs.bp = cs.o | cs.bp;
		cs.bp = cs.a ^ cs.bp; cs.ai = cs.bC & cs.ai; cs.ai = cs.am ^ cs.ai;
		cs.ai = cs.o & cs.ai; cs.ai = cs.aw ^ cs.ai; cs.aK = cs.aK ^ cs.br;
		cs.aS = cs.aK ^ cs.aS; cs.aK = cs.br | cs.cz; cs.aK = cs.s ^ cs.aK;
		cs.bL = cs.aK ^ cs.bL; cs.bL = cs.bL & ~cs.aF; cs.aK = cs.cA & ~cs.br;
		// Updates ci, which the first block read as an input; aK then holds its complement for
		// later masks.
		cs.aK = cs.cC ^ cs.aK; cs.ci = cs.aK ^ cs.ci; cs.aK = ~cs.ci;
		cs.s = cs.aJ & cs.br; cs.s = cs.af ^ cs.s; cs.I = cs.s ^ cs.I;
		cs.s = cs.I & ~cs.bu; cs.a = cs.bu & ~cs.I; cs.i = cs.I & cs.bu;
		cs.cj = cs.bu & ~cs.i; cs.bt = cs.I ^ cs.bu; cs.r = cs.bt & cs.Q;
		cs.cm = ~cs.I; cs.aR = cs.I | cs.bu; cs.cv = cs.aR & ~cs.bu;
		cs.cb = cs.br | cs.cb; cs.cb = cs.bk ^ cs.cb; cs.cb = cs.cb & cs.aT;
		cs.cA = cs.br & ~cs.cA; cs.cA = cs.cC ^ cs.cA; cs.be = cs.cA ^ cs.be;
		cs.cA = cs.be & cs.bs; cs.cC = cs.be & ~cs.aP; cs.ck = cs.br | cs.ck;
		cs.ck = cs.cg ^ cs.ck; cs.bO = cs.ck ^ cs.bO; cs.bL = cs.bO ^ cs.bL;
		cs.u = cs.bL ^ cs.u; cs.t = cs.t & cs.br; cs.t = cs.cz ^ cs.t;
		cs.t = cs.aT & ~cs.t; cs.t = cs.cB ^ cs.t; cs.t = cs.t & ~cs.aF;
		// bF absorbs t, and t is immediately reused as scratch holding bF & y.
		cs.t = cs.aS ^ cs.t; cs.bF = cs.t ^ cs.bF; cs.t = cs.bF & cs.y;
		cs.cg = cs.cg & ~cs.br; cs.cg = cs.as ^ cs.cg; cs.cb = cs.cg ^ cs.cb;
		// The XOR with U uses the value U got near the start of the call; U is overwritten as
		// scratch shortly after, so this statement has to come first.
		cs.cx = cs.cb ^ cs.cx; cs.cx = cs.cx ^ cs.U; cs.cb = cs.cx | cs.S;
		cs.cg = cs.cx & cs.S; cs.as = ~cs.cx; cs.aJ = cs.br | cs.aJ;
		cs.aJ = cs.af ^ cs.aJ; cs.bT = cs.aJ ^ cs.bT; cs.aJ = ~cs.bT;
		cs.cr = cs.M & cs.cr; cs.cr = cs.aV ^ cs.cr; cs.cr = cs.ay & cs.cr;
		cs.U = cs.M & ~cs.U; cs.U = cs.C ^ cs.U; cs.cr = cs.U ^ cs.cr;
		cs.cr = cs.E | cs.cr; cs.H = cs.U ^ cs.H; cs.cr = cs.H ^ cs.cr;
		// First of two XOR folds into j in one call; the second comes much later, after cg is
		// computed from the updated ac.
		cs.cr = cs.ac & ~cs.cr; cs.cr = cs.ag ^ cs.cr; cs.j = cs.cr ^ cs.j;
		cs.cr = cs.j | cs.aL; cs.ag = cs.bl | cs.cr; cs.ag = cs.j ^ cs.ag;
		cs.H = cs.cr & cs.bi; cs.cr = cs.bi & ~cs.cr; cs.cr = cs.ag ^ cs.cr;
		cs.ag = cs.aL & ~cs.j; cs.C = cs.aL & ~cs.ag; cs.bD = cs.ag ^ cs.bD;
		cs.bD = cs.bD & ~cs.bi; cs.bD = cs.cc ^ cs.bD; cs.bo = cs.ag ^ cs.bo;
		cs.M = cs.j & ~cs.aL; cs.ay = cs.bi & ~cs.M; cs.ay = cs.bo ^ cs.ay;
		cs.J = cs.ay ^ cs.J; cs.bX = cs.M ^ cs.bX; cs.bX = cs.bi & ~cs.bX;
		cs.bX = cs.C ^ cs.bX; cs.bX = cs.bE & ~cs.bX; cs.C = cs.aL | cs.M;
		cs.ay = cs.j ^ cs.aL; cs.bo = cs.ay & ~cs.bl; cs.bo = cs.ay ^ cs.bo;
		cs.bo = cs.bo & cs.bi; cs.bo = cs.cc ^ cs.bo; cs.bo = cs.bE & ~cs.bo;
		cs.bo = cs.cr ^ cs.bo; cs.bo = cs.al | cs.bo; cs.bf = cs.ay ^ cs.bf;
		cs.cr = cs.bf & ~cs.bi; cs.cr = cs.bf ^ cs.cr; cs.cc = cs.bf & cs.bi;
		cs.bf = cs.bi & ~cs.bf; cs.bf = cs.ag ^ cs.bf; cs.ag = cs.bl | cs.ay;
		cs.ag = cs.M ^ cs.ag; cs.ag = cs.bi & ~cs.ag; cs.M = cs.ay ^ cs.bl;
		cs.H = cs.M ^ cs.H; cs.bX = cs.H ^ cs.bX; cs.bo = cs.bX ^ cs.bo;
		// A is updated, and much of what follows is derived from A masked by I, bu, s, cj, aR, bt
		// and Q.
		cs.A = cs.bo ^ cs.A; cs.bo = cs.bF & ~cs.A; cs.H = cs.A & cs.aR;
		cs.M = cs.A & cs.s; cs.M = cs.cv ^ cs.M; cs.aV = cs.A & cs.I;
		cs.aV = cs.bt ^ cs.aV; cs.aV = cs.aV & cs.Q; cs.af = cs.A ^ cs.bF;
		cs.aS = cs.A & cs.bu; cs.aS = cs.I ^ cs.aS; cs.cB = cs.aS & ~cs.Q;
		cs.cz = cs.A & ~cs.I; cs.cz = cs.s ^ cs.cz; cs.cz = cs.cz & ~cs.Q;
		cs.cv = cs.A & ~cs.cv; cs.cv = cs.a ^ cs.cv; cs.cv = cs.cv & ~cs.Q;
		cs.s = cs.A & ~cs.i; cs.s = cs.aR ^ cs.s; cs.bL = cs.A & cs.bu;
		cs.cB = cs.bL ^ cs.cB; cs.bL = cs.A & ~cs.cj; cs.bL = cs.bt ^ cs.bL;
		cs.bO = cs.Q | cs.bL; cs.ck = cs.A & ~cs.I; cs.ck = cs.bu ^ cs.ck;
		// bk and ck both end up as Q | ck here, each from the same earlier ck, and then diverge in
		// later statements.
		cs.bk = cs.Q | cs.ck; cs.ck = cs.Q | cs.ck; cs.a = cs.A & cs.a;
		cs.a = cs.Q | cs.a; cs.ct = cs.A & cs.bF; cs.at = cs.bF & ~cs.ct;
		cs.ba = cs.bb & cs.ct; cs.bx = cs.A | cs.bF; cs.aX = cs.bx & ~cs.bF;
		// bR and bY start from the same value, bb & bJ, and are later changed in different ways.
		cs.bJ = cs.A & ~cs.bF; cs.bR = cs.bb & cs.bJ; cs.bY = cs.bb & cs.bJ;
		cs.ca = cs.A & ~cs.cj; cs.ca = cs.aR ^ cs.ca; cs.a = cs.ca ^ cs.a;
		cs.bO = cs.ca ^ cs.bO; cs.ca = cs.A & ~cs.aR; cs.ca = cs.aR ^ cs.ca;
		cs.ca = cs.Q | cs.ca; cs.ca = cs.H ^ cs.ca; cs.H = cs.A & ~cs.cj;
		cs.au = cs.Q | cs.H; cs.au = cs.bL ^ cs.au; cs.bk = cs.H ^ cs.bk;
		cs.H = cs.A & ~cs.bt; cs.bL = cs.H & ~cs.Q; cs.bL = cs.s ^ cs.bL;
		cs.r = cs.H ^ cs.r; cs.H = cs.A & ~cs.bu; cs.H = cs.bu ^ cs.H;
		cs.H = cs.H & ~cs.Q; cs.H = cs.aS ^ cs.H; cs.aS = cs.A & ~cs.I;
		// Q is overwritten with a scratch value; from here on Q no longer holds the value folded
		// in earlier, and later readers such as the r update see this new Q.
		cs.aS = cs.bt ^ cs.aS; cs.ck = cs.aS ^ cs.ck; cs.Q = cs.aS & ~cs.Q;
		cs.Q = cs.M ^ cs.Q; cs.cv = cs.aS ^ cs.cv; cs.aR = cs.A & cs.aR;
		cs.aR = cs.i ^ cs.aR; cs.bQ = cs.aR ^ cs.bQ; cs.aR = cs.j & ~cs.bl;
		cs.i = cs.aR & cs.bi; cs.i = cs.bE & cs.i; cs.i = cs.cr ^ cs.i;
		cs.i = cs.al | cs.i; cs.cr = cs.j & cs.aL; cs.K = cs.cr ^ cs.K;
		cs.K = cs.K & cs.bi; cs.cr = cs.j & ~cs.bl; cs.cr = cs.ay ^ cs.cr;
		cs.ag = cs.cr ^ cs.ag; cs.ag = cs.bE & ~cs.ag; cs.ag = cs.bf ^ cs.ag;
		// Updates E, which the first block used as a mask; every later reference to E in this call
		// sees the new value.
		cs.ag = cs.al & cs.ag; cs.ag = cs.bX ^ cs.ag; cs.E = cs.ag ^ cs.E;
		// These statements rebuild ag, bX, bf, cr, ay, aS, M, bt, s and bh from the new E, S and
		// cx; their previous values were used earlier.
		cs.ag = cs.S ^ cs.E; cs.bX = cs.S & cs.E; cs.bf = cs.S & ~cs.E;
		cs.cr = cs.E | cs.bf; cs.cr = cs.cr & ~cs.cx; cs.ay = cs.E & ~cs.S;
		cs.aS = cs.E & ~cs.ay; cs.M = cs.aS & ~cs.cx; cs.bt = cs.cx | cs.aS;
		cs.s = cs.S | cs.E; cs.bh = ~cs.E; cs.ar = cs.bl | cs.j;
		cs.ar = cs.C ^ cs.ar; cs.C = cs.bi | cs.ar; cs.C = cs.aR ^ cs.C;
		cs.C = cs.bE & cs.C; cs.C = cs.bD ^ cs.C; cs.i = cs.C ^ cs.i;
		// After O is updated, i is reused to hold ~O.
		cs.O = cs.i ^ cs.O; cs.i = ~cs.O; cs.K = cs.ar ^ cs.K;
		cs.K = cs.bE & cs.K; cs.cc = cs.ar ^ cs.cc; cs.K = cs.cc ^ cs.K;
		// m absorbs K, and the next statements derive K, J, cc, ar, C, bD and aR from m, u and bs.
		cs.K = cs.K & ~cs.al; cs.K = cs.J ^ cs.K; cs.m = cs.K ^ cs.m;
		cs.K = cs.u & ~cs.m; cs.J = cs.K & ~cs.bs; cs.cc = cs.m ^ cs.u;
		cs.ar = cs.m & ~cs.u; cs.C = cs.ar | cs.u; cs.bD = ~cs.m;
		cs.aR = cs.u & cs.m; cs.aN = cs.U ^ cs.aN; cs.aQ = cs.aN ^ cs.aQ;
		// aj is updated here and then read as a mask by many later statements, until it is
		// overwritten near the end.
		cs.aQ = cs.ac & cs.aQ; cs.aQ = cs.av ^ cs.aQ; cs.aj = cs.aQ ^ cs.aj;
		cs.aQ = cs.aj & ~cs.aW; cs.aQ = cs.bG ^ cs.aQ; cs.av = cs.aj & ~cs.N;
		cs.av = cs.b ^ cs.av; cs.av = cs.av & ~cs.p; cs.av = cs.aD ^ cs.av;
		cs.aN = cs.aj & ~cs.N; cs.aN = cs.N ^ cs.aN; cs.aN = cs.F | cs.aN;
		cs.U = cs.aj & cs.bG; cs.U = cs.N ^ cs.U; cs.aU = cs.aj & cs.cp;
		cs.aU = cs.bZ ^ cs.aU; cs.bj = cs.aU ^ cs.bj; cs.aU = cs.aj & ~cs.bG;
		cs.aU = cs.b ^ cs.aU; cs.aq = cs.aj & cs.cp; cs.aN = cs.aq ^ cs.aN;
		cs.aN = cs.x & cs.aN; cs.aq = cs.aj & ~cs.cE; cs.aq = cs.p | cs.aq;
		cs.aq = cs.U ^ cs.aq; cs.U = cs.aj & ~cs.aW; cs.U = cs.bZ ^ cs.U;
		cs.n = cs.aj & cs.cp; cs.n = cs.aW ^ cs.n; cs.n = cs.F | cs.n;
		// cd is updated, and the following statements combine it with aI, y and S, overwriting aI
		// itself partway through the block.
		cs.bV = cs.aj & ~cs.bV; cs.bV = cs.bA ^ cs.bV; cs.cd = cs.bV ^ cs.cd;
		cs.bV = cs.cd & cs.aI; cs.bV = cs.bV & ~cs.y; cs.bV = cs.aI ^ cs.bV;
		cs.g = cs.bV ^ cs.g; cs.bA = cs.aI & ~cs.cd; cs.bA = cs.bA & ~cs.y;
		cs.bA = cs.aI ^ cs.bA; cs.bH = cs.cd & ~cs.aI; cs.bm = cs.bH & ~cs.y;
		cs.bm = cs.bH ^ cs.bm; cs.by = cs.bm ^ cs.by; cs.bm = cs.y | cs.bH;
		cs.bm = cs.aI ^ cs.bm; cs.bH = cs.y | cs.bH; cs.aB = cs.cd | cs.aI;
		cs.aB = cs.aB ^ cs.y; cs.aB = cs.aB & cs.S; cs.bc = cs.cd & ~cs.y;
		cs.bc = cs.aI ^ cs.bc; cs.bW = cs.S | cs.bc; cs.bW = cs.bV ^ cs.bW;
		cs.bV = cs.bc & ~cs.S; cs.bV = cs.aI ^ cs.bV; cs.aB = cs.bc ^ cs.aB;
		cs.bc = ~cs.cd; cs.aC = cs.cd ^ cs.aI; cs.cD = cs.aC ^ cs.cD;
		cs.ah = cs.S | cs.cD; cs.ah = cs.bH ^ cs.ah; cs.cD = cs.cD & ~cs.S;
		cs.bH = cs.y | cs.aC; cs.bH = cs.cd ^ cs.bH; cs.q = cs.S | cs.bH;
		cs.q = cs.aI ^ cs.q; cs.bH = cs.S | cs.bH; cs.bH = cs.bm ^ cs.bH;
		cs.bm = cs.y | cs.aC; cs.bm = cs.aI ^ cs.bm; cs.aI = cs.bm & ~cs.S;
		cs.aI = cs.bm ^ cs.aI; cs.bm = cs.aC ^ cs.y; cs.d = cs.bm ^ cs.d;
		cs.bm = cs.aC & ~cs.y; cs.bm = cs.cd ^ cs.bm; cs.cD = cs.bm ^ cs.cD;
		cs.aC = cs.aC & cs.S; cs.aC = cs.ao ^ cs.aC; cs.cd = cs.cd & ~cs.S;
		cs.cd = cs.bA ^ cs.cd; cs.bS = cs.aj & ~cs.bS; cs.bS = cs.cq ^ cs.bS;
		// c is updated and then masked against y, bF, bx, bb and k; c is reused as scratch further
		// down, after these reads.
		cs.c = cs.bS ^ cs.c; cs.bS = cs.bb & cs.c; cs.bS = cs.af ^ cs.bS;
		cs.cq = cs.bF & cs.c; cs.aX = cs.c | cs.aX; cs.aX = cs.bo ^ cs.aX;
		cs.bA = cs.c & ~cs.y; cs.ao = cs.bA ^ cs.bF; cs.bm = cs.bF & cs.bA;
		cs.bm = cs.bA ^ cs.bm; cs.bm = cs.bm & cs.bT; cs.bA = cs.bx & ~cs.c;
		cs.bA = cs.bJ ^ cs.bA; cs.ax = cs.c | cs.at; cs.ax = cs.k & ~cs.ax;
		cs.ct = cs.ct ^ cs.c; cs.ba = cs.ct ^ cs.ba; cs.ba = cs.k & ~cs.ba;
		cs.ba = cs.bS ^ cs.ba; cs.bS = cs.c | cs.bx; cs.bS = cs.bx ^ cs.bS;
		cs.bR = cs.bS ^ cs.bR; cs.bR = cs.k & cs.bR; cs.ct = cs.c | cs.y;
		cs.cn = cs.bF & ~cs.ct; cs.cn = cs.ct ^ cs.cn; cs.cn = cs.bT | cs.cn;
		cs.bm = cs.ct ^ cs.bm; cs.bq = cs.bF & cs.ct; cs.aZ = cs.bT | cs.ct;
		cs.z = cs.bF & cs.ct; cs.z = cs.y ^ cs.z; cs.cn = cs.z ^ cs.cn;
		cs.cn = cs.cn & ~cs.O; cs.ct = cs.ct & ~cs.y; cs.z = cs.bo & ~cs.c;
		cs.z = cs.af ^ cs.z; cs.bP = cs.bb & ~cs.z; cs.az = cs.bb & cs.z;
		cs.bd = ~cs.c; cs.cG = cs.c | cs.bx; cs.cG = cs.at ^ cs.cG;
		cs.cG = cs.bb & cs.cG; cs.cG = cs.aX ^ cs.cG; cs.aX = cs.c | cs.bF;
		cs.aX = cs.bx ^ cs.aX; cs.co = cs.bb & ~cs.aX; cs.ak = cs.y & ~cs.c;
		cs.cH = cs.bF & cs.ak; cs.cH = cs.cH & ~cs.bT; cs.cI = cs.bT | cs.ak;
		cs.cI = cs.ao ^ cs.cI; cs.ao = cs.bF & cs.ak; cs.ak = cs.ak & cs.bT;
		cs.cJ = cs.bJ & ~cs.c; cs.cJ = cs.k & ~cs.cJ; cs.cK = cs.c ^ cs.y;
		cs.cL = cs.cK & ~cs.bT; cs.cM = cs.bF & ~cs.cK; cs.cM = cs.y ^ cs.cM;
		cs.ak = cs.cM ^ cs.ak; cs.ak = cs.O | cs.ak; cs.ak = cs.bm ^ cs.ak;
		cs.ao = cs.cK ^ cs.ao; cs.cL = cs.ao ^ cs.cL; cs.cL = cs.cL & ~cs.O;
		cs.ao = cs.bx & ~cs.c; cs.ao = cs.af ^ cs.ao; cs.ao = cs.bb & cs.ao;
		cs.ao = cs.z ^ cs.ao; cs.ax = cs.ao ^ cs.ax; cs.ax = cs.I | cs.ax;
		cs.af = cs.af & ~cs.c; cs.az = cs.af ^ cs.az; cs.at = cs.c | cs.at;
		cs.at = cs.bF ^ cs.at; cs.ao = cs.at | cs.bb; cs.ao = cs.z ^ cs.ao;
		cs.cJ = cs.ao ^ cs.cJ; cs.ax = cs.cJ ^ cs.ax; cs.T = cs.ax ^ cs.T;
		cs.bP = cs.at ^ cs.bP; cs.bx = cs.bx & ~cs.c; cs.bx = cs.bF ^ cs.bx;
		cs.co = cs.bx ^ cs.co; cs.bx = cs.bx & ~cs.bb; cs.bx = cs.aX ^ cs.bx;
		cs.bR = cs.bx ^ cs.bR; cs.bR = cs.I | cs.bR; cs.bx = cs.c & cs.y;
		cs.aX = cs.bT | cs.bx; cs.aX = cs.t ^ cs.aX; cs.aX = cs.O | cs.aX;
		cs.bq = cs.bx ^ cs.bq; cs.t = cs.bF & cs.bx; cs.at = cs.O | cs.t;
		cs.aX = cs.t ^ cs.aX; cs.t = cs.bF & ~cs.bx; cs.t = cs.c ^ cs.t;
		cs.t = cs.t & ~cs.bT; cs.t = cs.bq ^ cs.t; cs.bq = cs.bF & ~cs.bx;
		cs.bq = cs.bT | cs.bq; cs.bq = cs.cK ^ cs.bq; cs.at = cs.bq ^ cs.at;
		cs.cq = cs.bx ^ cs.cq; cs.bq = cs.bF & ~cs.bx; cs.bq = cs.y ^ cs.bq;
		cs.cH = cs.bq ^ cs.cH; cs.cH = cs.cH & ~cs.O; cs.cH = cs.cI ^ cs.cH;
		cs.bx = cs.y & ~cs.bx; cs.bx = cs.bF & ~cs.bx; cs.bx = cs.ct ^ cs.bx;
		cs.bx = cs.bT & ~cs.bx; cs.ct = cs.bF & cs.c; cs.ct = cs.c ^ cs.ct;
		cs.ct = cs.ct & ~cs.bT; cs.ct = cs.cq ^ cs.ct; cs.cq = cs.bF & ~cs.c;
		cs.cq = cs.bF ^ cs.cq; cs.y = cs.cq & ~cs.bb; cs.y = cs.bS ^ cs.y;
		cs.y = cs.k & ~cs.y; cs.y = cs.cG ^ cs.y; cs.bR = cs.y ^ cs.bR;
		// Reads N before it is reassigned a few statements below, so its position in the sequence
		// must be kept.
		cs.bR = cs.bR ^ cs.N; cs.cq = cs.bb & cs.cq; cs.cq = cs.bA ^ cs.cq;
		cs.cq = cs.k & cs.cq; cs.cq = cs.co ^ cs.cq; cs.cq = cs.cq & ~cs.I;
		// Folding and then complementing gives the XNOR of old ae and cq: old bit 1 with cq bit 1
		// gives ~0, which is 1.
		cs.cq = cs.ba ^ cs.cq; cs.ae = cs.cq ^ cs.ae; cs.ae = ~cs.ae;
		cs.bo = cs.bo & ~cs.c; cs.bo = cs.A ^ cs.bo; cs.bY = cs.bo ^ cs.bY;
		cs.bY = cs.k & ~cs.bY; cs.bY = cs.bP ^ cs.bY; cs.bP = cs.bF & cs.c;
		cs.bP = cs.cK ^ cs.bP; cs.bx = cs.bP ^ cs.bx; cs.cn = cs.bx ^ cs.cn;
		cs.aZ = cs.bP ^ cs.aZ; cs.aZ = cs.aZ & ~cs.O; cs.aZ = cs.ct ^ cs.aZ;
		cs.bT = cs.bP & ~cs.bT; cs.bT = cs.cM ^ cs.bT; cs.bT = cs.O | cs.bT;
		cs.bT = cs.t ^ cs.bT; cs.c = cs.bJ ^ cs.c; cs.c = cs.bb & ~cs.c;
		cs.c = cs.af ^ cs.c; cs.c = cs.k & cs.c; cs.c = cs.az ^ cs.c;
		// Updates bE, which was read as a mask earlier in the call; c is reused as scratch right
		// after.
		cs.c = cs.I | cs.c; cs.c = cs.bY ^ cs.c; cs.bE = cs.c ^ cs.bE;
		cs.bG = cs.aj & ~cs.bG; cs.aD = cs.aj & ~cs.aD; cs.aD = cs.h ^ cs.aD;
		cs.aD = cs.F | cs.aD; cs.aD = cs.aU ^ cs.aD; cs.aD = cs.x & ~cs.aD;
		cs.aU = cs.aj & ~cs.h; cs.c = cs.aU & ~cs.p; cs.c = cs.aj ^ cs.c;
		cs.n = cs.c ^ cs.n; cs.n = cs.x & ~cs.n; cs.aU = cs.p | cs.aU;
		cs.b = cs.aj & cs.b; cs.b = cs.N ^ cs.b; cs.b = cs.b & cs.p;
		cs.N = cs.aj & ~cs.bZ; cs.N = cs.h ^ cs.N; cs.N = cs.p | cs.N;
		cs.N = cs.aQ ^ cs.N; cs.N = cs.F | cs.N; cs.N = cs.aq ^ cs.N;
		// Y absorbs the result and aD keeps its complement; Y is overwritten again later in the
		// call, so aD holds the complement of this value, not of the final Y.
		cs.aD = cs.N ^ cs.aD; cs.Y = cs.aD ^ cs.Y; cs.aD = ~cs.Y;
		cs.bZ = cs.bZ ^ cs.aj; cs.aU = cs.bZ ^ cs.aU; cs.bg = cs.aj & ~cs.bg;
		cs.bg = cs.aA ^ cs.bg; cs.w = cs.bg ^ cs.w; cs.cF = cs.w & ~cs.cF;
		cs.cF = cs.bM ^ cs.cF; cs.aM = cs.w & ~cs.aM; cs.aM = cs.aO ^ cs.aM;
		cs.aM = cs.E & cs.aM; cs.W = cs.w & cs.W; cs.W = cs.bw ^ cs.W;
		// ad ends as the complement of old ad XOR aM, the same XNOR pattern as the other
		// complemented folds.
		cs.aM = cs.W ^ cs.aM; cs.ad = cs.aM ^ cs.ad; cs.ad = ~cs.ad;
		cs.bv = cs.w & cs.bv; cs.bv = cs.bp ^ cs.bv; cs.aH = cs.w & cs.aH;
		cs.aH = cs.R ^ cs.aH; cs.aH = cs.E & ~cs.aH; cs.aH = cs.cF ^ cs.aH;
		cs.D = cs.aH ^ cs.D; cs.ch = cs.w & ~cs.ch; cs.ch = cs.cy ^ cs.ch;
		cs.aw = cs.w & ~cs.aw; cs.aw = cs.ai ^ cs.aw; cs.aw = cs.aw & cs.E;
		cs.aw = cs.ch ^ cs.aw; cs.bi = cs.aw ^ cs.bi; cs.bI = cs.w & cs.bI;
		cs.bI = cs.bB ^ cs.bI; cs.bI = cs.E & ~cs.bI; cs.bI = cs.bv ^ cs.bI;
		cs.Z = cs.bI ^ cs.Z; cs.Z = ~cs.Z; cs.aY = cs.aj & cs.aY;
		// e is updated and then used as a mask for ca, r, bk, bO, aV, bL, cz and cB.
		cs.aY = cs.B ^ cs.aY; cs.e = cs.aY ^ cs.e; cs.ca = cs.e & ~cs.ca;
		cs.ca = cs.au ^ cs.ca; cs.r = cs.e & cs.r; cs.r = cs.Q ^ cs.r;
		cs.r = cs.Y | cs.r; cs.bk = cs.e & ~cs.bk; cs.bk = cs.bQ ^ cs.bk;
		cs.bk = cs.bk & ~cs.Y; cs.bO = cs.e & ~cs.bO; cs.bO = cs.cv ^ cs.bO;
		// h was read earlier in the call before this update; the new h is old h XNOR r.
		cs.r = cs.bO ^ cs.r; cs.h = cs.r ^ cs.h; cs.h = ~cs.h;
		cs.aV = cs.e & ~cs.aV; cs.aV = cs.H ^ cs.aV; cs.bL = cs.e & cs.bL;
		cs.bL = cs.cj ^ cs.bL; cs.bL = cs.Y | cs.bL; cs.bL = cs.ca ^ cs.bL;
		cs.cf = cs.bL ^ cs.cf; cs.cf = ~cs.cf; cs.cz = cs.e & ~cs.cz;
		cs.cz = cs.a ^ cs.cz; cs.bk = cs.cz ^ cs.bk; cs.V = cs.bk ^ cs.V;
		cs.cB = cs.e & cs.cB; cs.cB = cs.ck ^ cs.cB; cs.cB = cs.Y | cs.cB;
		cs.cB = cs.aV ^ cs.cB; cs.v = cs.cB ^ cs.v; cs.cB = cs.aj & ~cs.aW;
		cs.cB = cs.aW ^ cs.cB; cs.cu = cs.cB ^ cs.cu; cs.cu = cs.cu & ~cs.F;
		cs.cu = cs.av ^ cs.cu; cs.cu = cs.x & ~cs.cu; cs.b = cs.cB ^ cs.b;
		cs.b = cs.F | cs.b; cs.b = cs.bj ^ cs.b; cs.cu = cs.b ^ cs.cu;
		// ac absorbs cu, which is immediately reused to hold S ^ ac; the next statements mix ac
		// with S, E, ay, cx and ci.
		cs.ac = cs.cu ^ cs.ac; cs.cu = cs.S ^ cs.ac; cs.b = cs.ac | cs.s;
		cs.b = cs.ag ^ cs.b; cs.b = cs.cx | cs.b; cs.bj = cs.ac | cs.E;
		cs.bj = cs.ag ^ cs.bj; cs.M = cs.bj ^ cs.M; cs.bj = cs.ay & ~cs.ac;
		cs.cr = cs.bj ^ cs.cr; cs.cr = cs.ci | cs.cr; cs.av = cs.ac | cs.ay;
		cs.av = cs.E ^ cs.av; cs.aW = cs.ag & ~cs.ac; cs.s = cs.ac | cs.s;
		cs.s = cs.S ^ cs.s; cs.aV = cs.cx | cs.s; cs.cb = cs.s ^ cs.cb;
		cs.cb = cs.ci | cs.cb; cs.Y = cs.bX & ~cs.ac; cs.Y = cs.Y & ~cs.cx;
		cs.Y = cs.ci | cs.Y; cs.ck = cs.ac | cs.E; cs.ck = cs.aS ^ cs.ck;
		cs.aS = cs.ay & ~cs.ac; cs.aS = cs.ay ^ cs.aS; cs.aS = cs.cx | cs.aS;
		cs.bk = cs.E & ~cs.ac; cs.aS = cs.bk ^ cs.aS; cs.bk = cs.ac | cs.E;
		cs.bk = cs.E ^ cs.bk; cs.bk = cs.bk & ~cs.cx; cs.bk = cs.aW ^ cs.bk;
		cs.aW = cs.bf & ~cs.ac; cs.aW = cs.bf ^ cs.aW; cs.cz = cs.cx | cs.aW;
		cs.cz = cs.cu ^ cs.cz; cs.cu = cs.S & ~cs.ac; cs.cu = cs.E ^ cs.cu;
		cs.b = cs.cu ^ cs.b; cs.Y = cs.b ^ cs.Y; cs.cu = cs.cx & cs.cu;
		cs.cu = cs.bj ^ cs.cu; cs.cb = cs.cu ^ cs.cb; cs.cb = cs.cb & ~cs.X;
		// S is used as scratch from here. Its last assignment below sets it to ~ac, so after the
		// call S is the complement of the new ac.
		cs.S = cs.ac | cs.S; cs.S = cs.ay ^ cs.S; cs.aV = cs.S ^ cs.aV;
		cs.S = cs.ac | cs.ay; cs.S = cs.S & ~cs.cx; cs.S = cs.s ^ cs.S;
		cs.S = cs.ci | cs.S; cs.S = cs.bk ^ cs.S; cs.cb = cs.S ^ cs.cb;
		// Reads aj before aj is reassigned near the end of the call, then complements the folded
		// cb.
		cs.cb = cs.cb ^ cs.aj; cs.cb = ~cs.cb; cs.S = ~cs.ac;
		cs.bk = cs.ay & ~cs.ac; cs.bk = cs.bX ^ cs.bk; cs.bX = cs.cx | cs.bk;
		cs.bX = cs.aW ^ cs.bX; cs.bX = cs.bX & ~cs.ci; cs.bX = cs.M ^ cs.bX;
		cs.bk = cs.bk & ~cs.cx; cs.bk = cs.ck ^ cs.bk;
		cs.bk = cs.bk & ~cs.ci; cs.bk = cs.cz ^ cs.bk; cs.cz = cs.bf & ~cs.ac;
		cs.cz = cs.ag ^ cs.cz; cs.cg = cs.cz ^ cs.cg; cs.cg = cs.ci | cs.cg;
		cs.cg = cs.aS ^ cs.cg; cs.cg = cs.X | cs.cg; cs.cg = cs.bX ^ cs.cg;
		// Second XOR fold into j in this call, built from the updated ac and X.
		cs.j = cs.cg ^ cs.j; cs.cx = cs.cz & ~cs.cx; cs.cx = cs.av ^ cs.cx;
		cs.cr = cs.cx ^ cs.cr; cs.cr = cs.cr & ~cs.X; cs.cr = cs.bk ^ cs.cr;
		// Second fold into br in this call; the first came earlier, so br receives two separately
		// computed terms.
		cs.br = cs.cr ^ cs.br; cs.ay = cs.ac | cs.ay; cs.ay = cs.bf ^ cs.ay;
		cs.bt = cs.ay ^ cs.bt; cs.bt = cs.bt & ~cs.ci; cs.bt = cs.aV ^ cs.bt;
		// bz is folded a second time and then complemented by the statement that follows.
		cs.bt = cs.X | cs.bt; cs.bt = cs.Y ^ cs.bt; cs.bz = cs.bt ^ cs.bz;
		cs.bz = ~cs.bz; cs.cB = cs.p | cs.cB; cs.cB = cs.cB & ~cs.F;
		// G is updated and then used as a mask for the cL, bH, bW, cd, aZ, aI, ah, ak, q, bV and
		// aX updates below.
		cs.cB = cs.aU ^ cs.cB; cs.n = cs.cB ^ cs.n; cs.G = cs.n ^ cs.G;
		cs.cL = cs.G | cs.cL; cs.cL = cs.bT ^ cs.cL; cs.L = cs.cL ^ cs.L;
		cs.bH = cs.G & ~cs.bH; cs.bH = cs.g ^ cs.bH; cs.bH = cs.ci & ~cs.bH;
		cs.bW = cs.G & cs.bW; cs.bW = cs.aB ^ cs.bW; cs.bW = cs.bW & ~cs.ci;
		cs.cd = cs.G & cs.cd; cs.cd = cs.ci | cs.cd; cs.aZ = cs.aZ | cs.G;
		cs.aZ = cs.cn ^ cs.aZ; cs.aL = cs.aZ ^ cs.aL; cs.aI = cs.G & ~cs.aI;
		cs.aI = cs.d ^ cs.aI; cs.bW = cs.aI ^ cs.bW; cs.aF = cs.bW ^ cs.aF;
		// Reads F before F is reassigned a few statements below; the fold into bH is then
		// complemented.
		cs.aF = ~cs.aF; cs.bH = cs.aI ^ cs.bH; cs.bH = cs.bH ^ cs.F;
		cs.bH = ~cs.bH; cs.ah = cs.G & cs.ah; cs.ah = cs.cD ^ cs.ah;
		cs.cd = cs.ah ^ cs.cd; cs.P = cs.cd ^ cs.P; cs.ak = cs.ak & ~cs.G;
		cs.ak = cs.cH ^ cs.ak; cs.ap = cs.ak ^ cs.ap; cs.q = cs.G & ~cs.q;
		cs.q = cs.by ^ cs.q; cs.ci = cs.q & ~cs.ci; cs.bV = cs.G & ~cs.bV;
		cs.bV = cs.aC ^ cs.bV; cs.ci = cs.bV ^ cs.ci; cs.aG = cs.ci ^ cs.aG;
		// Reads p before it is overwritten further down; aX ends as the complement of the folded
		// value.
		cs.aX = cs.aX & ~cs.G; cs.aX = cs.at ^ cs.aX; cs.aX = cs.aX ^ cs.p;
		cs.aX = ~cs.aX; cs.cp = cs.aj & cs.cp; cs.cp = cs.cE ^ cs.cp;
		cs.cE = cs.cp & ~cs.p; cs.cE = cs.bG ^ cs.cE; cs.F = cs.cE & ~cs.F;
		cs.cp = cs.p | cs.cp; cs.cp = cs.U ^ cs.cp; cs.F = cs.cp ^ cs.F;
		// bK is updated, and nearly every remaining statement derives its value from bK combined
		// with u, m, bs, be, aP and e.
		cs.aN = cs.F ^ cs.aN; cs.bK = cs.aN ^ cs.bK; cs.aN = cs.be & ~cs.bK;
		cs.aR = cs.aR & ~cs.bK; cs.aR = cs.u ^ cs.aR; cs.aR = cs.aR & cs.bs;
		cs.F = cs.aP & cs.bK; cs.cp = cs.F & ~cs.bs; cs.cp = cs.be & cs.cp;
		cs.cp = cs.bC & ~cs.cp; cs.U = cs.C & ~cs.bK; cs.U = cs.u ^ cs.U;
		cs.p = cs.bs | cs.bK; cs.cE = cs.p & ~cs.be; cs.p = cs.p | cs.be;
		cs.bG = cs.u & ~cs.bK; cs.bG = cs.ar ^ cs.bG; cs.bG = cs.bs & ~cs.bG;
		cs.aj = cs.m & ~cs.bK; cs.aj = cs.u ^ cs.aj; cs.aj = cs.bs | cs.aj;
		cs.aj = cs.cc ^ cs.aj; cs.aj = cs.e & ~cs.aj; cs.at = cs.bK | cs.u;
		cs.at = cs.cc ^ cs.at; cs.ci = cs.at & ~cs.bs; cs.ci = cs.U ^ cs.ci;
		cs.aR = cs.at ^ cs.aR; cs.aj = cs.aR ^ cs.aj; cs.aR = cs.aP & ~cs.bK;
		cs.at = cs.aR & ~cs.bs; cs.at = cs.F ^ cs.at; cs.aN = cs.at ^ cs.aN;
		cs.at = cs.be & cs.aR; cs.U = cs.aR & ~cs.bs; cs.cC = cs.U ^ cs.cC;
		cs.cC = cs.bC & cs.cC; cs.cC = cs.cE ^ cs.cC; cs.cC = cs.cC & ~cs.am;
		cs.aR = cs.aR ^ cs.bs; cs.aR = cs.aR ^ cs.be; cs.cE = cs.bK | cs.cc;
		cs.cE = cs.u ^ cs.cE; cs.U = cs.bK | cs.u; cs.U = cs.K ^ cs.U;
		cs.U = cs.U & ~cs.bs; cs.bV = cs.bK | cs.m; cs.bV = cs.u ^ cs.bV;
		cs.bV = cs.bs & ~cs.bV; cs.bV = cs.cc ^ cs.bV; cs.bV = cs.e & cs.bV;
		cs.aC = cs.bK & ~cs.bs; cs.aC = cs.F ^ cs.aC; cs.K = cs.K & ~cs.bK;
		cs.K = cs.bs | cs.K; cs.K = cs.cE ^ cs.K; cs.bV = cs.K ^ cs.bV;
		cs.cc = cs.bK | cs.cc; cs.cc = cs.m ^ cs.cc; cs.U = cs.cc ^ cs.U;
		// U is reused as scratch from e, cc and ci; it is consumed by the l and aT folds before
		// its final reassignment.
		cs.U = cs.e & cs.U; cs.U = cs.ci ^ cs.U; cs.ci = cs.U & cs.bu;
		cs.ci = cs.aj ^ cs.ci; cs.l = cs.ci ^ cs.l; cs.U = cs.bu | cs.U;
		cs.U = cs.aj ^ cs.U; cs.aT = cs.U ^ cs.aT; cs.bG = cs.cc ^ cs.bG;
		// Final assignments: cc is overwritten with bs | bK, and U is left holding the complement
		// of the new bK.
		cs.bG = cs.e & ~cs.bG; cs.cc = cs.bs | cs.bK; cs.U = ~cs.bK;
	}
}
