/*
 * Empty final class that exists only to carry the annotation below. The annotation holds three
 * lists of class literals: aggregatedDeps with 167 entries, defineComponentDeps with 15 entries
 * from package c7 (a_2 through o_2), and rootDeps with the single class t6.a_2. Every entry is a
 * class literal, so each referenced class must exist at compile time. Removing or renaming any of
 * those classes breaks this file until its entry, and its import where it has one, are updated to
 * match.
 */
package com.talteno.phone;

import app.wiring.a0_2;
import app.wiring.a1_2;
import app.wiring.a2_2;
import app.wiring.a3_2;
import app.wiring.a4_2;
import app.wiring.a5_2;
import app.wiring.b0_2;
import app.wiring.b1_2;
import app.wiring.b2_2;
import app.wiring.b3_2;
import app.wiring.b4_2;
import app.wiring.b5_2;
import app.wiring.c0_2;
import app.wiring.c1_2;
import app.wiring.c2_2;
import app.wiring.c3_2;
import app.wiring.c4_2;
import app.wiring.c5;
import app.wiring.d0_2;
import app.wiring.d1_2;
import app.wiring.d2_2;
import app.wiring.d3_2;
import app.wiring.d4_2;
import app.wiring.d5_2;
import app.wiring.e1_2;
import app.wiring.e2_2;
import app.wiring.e3_2;
import app.wiring.e4_2;
import app.wiring.e5_2;
import app.wiring.f1_2;
import app.wiring.f2_2;
import app.wiring.f3_2;
import app.wiring.f4_2;
import app.wiring.f5_2;
import app.wiring.g0_2;
import app.wiring.g1_2;
import app.wiring.g2_2;
import app.wiring.g3_2;
import app.wiring.g4_2;
import app.wiring.g5_2;
import app.wiring.h0_2;
import app.wiring.h1_2;
import app.wiring.h2_2;
import app.wiring.h3_2;
import app.wiring.h4_2;
import app.wiring.h5_2;
import app.wiring.i0_2;
import app.wiring.i1_2;
import app.wiring.i2_2;
import app.wiring.i3_2;
import app.wiring.i4_2;
import app.wiring.i5_2;
import app.wiring.j0_2;
import app.wiring.j1_2;
import app.wiring.j2_2;
import app.wiring.j3_2;
import app.wiring.j4_2;
import app.wiring.j5_2;
import app.wiring.k0_2;
import app.wiring.k1_2;
import app.wiring.k2_2;
import app.wiring.k3_2;
import app.wiring.k4_2;
import app.wiring.k5_2;
import app.wiring.l0_2;
import app.wiring.l1_2;
import app.wiring.l2_2;
import app.wiring.l3_2;
import app.wiring.l4_2;
import app.wiring.m0_2;
import app.wiring.m1_2;
import app.wiring.m2_2;
import app.wiring.m3_2;
import app.wiring.m4_2;
import app.wiring.n0_2;
import app.wiring.n1_2;
import app.wiring.n2_2;
import app.wiring.n3_2;
import app.wiring.n4_2;
import app.wiring.o0_2;
import app.wiring.o1_2;
import app.wiring.o2_2;
import app.wiring.o3_2;
import app.wiring.o4_2;
import app.wiring.p0_2;
import app.wiring.p1_2;
import app.wiring.p2_2;
import app.wiring.p3_2;
import app.wiring.p4_2;
import app.wiring.q0_2;
import app.wiring.q1_2;
import app.wiring.q2_2;
import app.wiring.q3_2;
import app.wiring.q4_2;
import app.wiring.r0_2;
import app.wiring.r1_2;
import app.wiring.r2_2;
import app.wiring.r3_2;
import app.wiring.r4_2;
import app.wiring.s0_2;
import app.wiring.s1_2;
import app.wiring.s2_2;
import app.wiring.s3_2;
import app.wiring.s4_2;
import app.wiring.t0_2;
import app.wiring.t1_2;
import app.wiring.t2_2;
import app.wiring.t3_2;
import app.wiring.t4_2;
import app.wiring.u0_2;
import app.wiring.u1_2;
import app.wiring.u2_2;
import app.wiring.u3_2;
import app.wiring.u4_2;
import app.wiring.v0_2;
import app.wiring.v1_2;
import app.wiring.v2_2;
import app.wiring.v3_2;
import app.wiring.v4_2;
import app.wiring.w0_2;
import app.wiring.w1_2;
import app.wiring.w2_2;
import app.wiring.w3_2;
import app.wiring.w4_2;
import app.wiring.x0_2;
import app.wiring.x1_2;
import app.wiring.x2_2;
import app.wiring.x3_2;
import app.wiring.x4;
import app.wiring.y0_2;
import app.wiring.y1_2;
import app.wiring.y2_2;
import app.wiring.y3_2;
import app.wiring.y4_2;
import app.wiring.y_2;
import app.wiring.z0_2;
import app.wiring.z1_2;
import app.wiring.z2_2;
import app.wiring.z3_2;
import app.wiring.z4_2;
import app.wiring.z_2;

/**
 * The f7 entries are written fully qualified: a_2 through x_2, plus e0_2 and f0_2. Every other
 * aggregatedDeps entry comes through the app.wiring imports above. x4 and c5 are the only entries
 * without the _2 suffix, so an added or renamed entry must match its exact class name and import.
 * The entries run y_2, z_2, then a0_2 through z0_2, and continue by suffix digit up to k5_2, with
 * e0_2 and f0_2 from f7 placed inside that sequence. Keeping this order makes a gap or a duplicate
 * easy to spot.
 */
@v6.a_2(aggregatedDeps = {f7.a_2.class, f7.b_2.class, f7.c_2.class, f7.d_2.class, f7.e_2.class, f7.f_2.class,
        f7.g_2.class, f7.h_2.class, f7.i_2.class, f7.j_2.class, f7.k_2.class, f7.l_2.class, f7.m_2.class, f7.n_2.class,
        f7.o_2.class, f7.p_2.class, f7.q_2.class, f7.r_2.class, f7.s_2.class, f7.t_2.class, f7.u_2.class, f7.v_2.class,
        f7.w_2.class, f7.x_2.class, y_2.class, z_2.class, a0_2.class, b0_2.class, c0_2.class, d0_2.class, f7.e0_2.class,
        f7.f0_2.class, g0_2.class, h0_2.class, i0_2.class, j0_2.class, k0_2.class, l0_2.class, m0_2.class, n0_2.class,
        o0_2.class, p0_2.class, q0_2.class, r0_2.class, s0_2.class, t0_2.class, u0_2.class, v0_2.class, w0_2.class,
        x0_2.class, y0_2.class, z0_2.class, a1_2.class, b1_2.class, c1_2.class, d1_2.class, e1_2.class, f1_2.class,
        g1_2.class, h1_2.class, i1_2.class, j1_2.class, k1_2.class, l1_2.class, m1_2.class, n1_2.class, o1_2.class,
        p1_2.class, q1_2.class, r1_2.class, s1_2.class, t1_2.class, u1_2.class, v1_2.class, w1_2.class, x1_2.class,
        y1_2.class, z1_2.class, a2_2.class, b2_2.class, c2_2.class, d2_2.class, e2_2.class, f2_2.class, g2_2.class,
        h2_2.class, i2_2.class, j2_2.class, k2_2.class, l2_2.class, m2_2.class, n2_2.class, o2_2.class, p2_2.class,
        q2_2.class, r2_2.class, s2_2.class, t2_2.class, u2_2.class, v2_2.class, w2_2.class, x2_2.class, y2_2.class,
        z2_2.class, a3_2.class, b3_2.class, c3_2.class, d3_2.class, e3_2.class, f3_2.class, g3_2.class, h3_2.class,
        i3_2.class, j3_2.class, k3_2.class, l3_2.class, m3_2.class, n3_2.class, o3_2.class, p3_2.class, q3_2.class,
        r3_2.class, s3_2.class, t3_2.class, u3_2.class, v3_2.class, w3_2.class, x3_2.class, y3_2.class, z3_2.class,
        a4_2.class, b4_2.class, c4_2.class, d4_2.class, e4_2.class, f4_2.class, g4_2.class, h4_2.class, i4_2.class,
        j4_2.class, k4_2.class, l4_2.class, m4_2.class, n4_2.class, o4_2.class, p4_2.class, q4_2.class, r4_2.class,
        s4_2.class, t4_2.class, u4_2.class, v4_2.class, w4_2.class, x4.class, y4_2.class, z4_2.class, a5_2.class,
        b5_2.class, c5.class, d5_2.class, e5_2.class, f5_2.class, g5_2.class, h5_2.class, i5_2.class, j5_2.class,
        k5_2.class}, defineComponentDeps = {c7.a_2.class, c7.b_2.class, c7.c_2.class, c7.d_2.class, c7.e_2.class,
        c7.f_2.class, c7.g_2.class, c7.h_2.class, c7.i_2.class, c7.j_2.class, c7.k_2.class, c7.l_2.class, c7.m_2.class,
        c7.n_2.class, c7.o_2.class}, rootDeps = t6.a_2.class)
public final class HiltComponentDepsHolder {
}
