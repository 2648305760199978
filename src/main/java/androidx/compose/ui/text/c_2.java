package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

// Shared lambda holder; b selects which restore function runs.
public final class c_2 implements Function1 {
    public final int b;

    public c_2(int i) {
        this.b = i;
    }

    @Override
    public final Object invoke(Object it) {
        // Values 0 to 24 dispatch to SaversKt and 25 to 28 to Savers_androidKt. Any other value,
        // including negatives, falls to Savers_androidKt.h instead of failing. Renumbering cases
        // changes which restore function existing instances run.
        switch (this.b) {
            case 0:
                return SaversKt.c0(it);
            case 1:
                return SaversKt.w(it);
            case 2:
                return SaversKt.L(it);
            case 3:
                return SaversKt.h(it);
            case 4:
                return SaversKt.b0(it);
            case 5:
                return SaversKt.I(it);
            case 6:
                return SaversKt.f0(it);
            case 7:
                return SaversKt.b(it);
            case 8:
                return SaversKt.d(it);
            case 9:
                return SaversKt.J(it);
            case 10:
                return SaversKt.S(it);
            case 11:
                return SaversKt.T(it);
            case 12:
                return SaversKt.q(it);
            case 13:
                return SaversKt.o(it);
            case 14:
                return SaversKt.f(it);
            case 15:
                return SaversKt.z(it);
            case 16:
                return SaversKt.F(it);
            case 17:
                return SaversKt.P(it);
            case 18:
                return SaversKt.A(it);
            case 19:
                return SaversKt.E(it);
            case 20:
                return SaversKt.i0(it);
            case 21:
                return SaversKt.a(it);
            case 22:
                return SaversKt.y(it);
            case 23:
                return SaversKt.d0(it);
            case 24:
                return SaversKt.U(it);
            case 25:
                return Savers_androidKt.f(it);
            case 26:
                return Savers_androidKt.b(it);
            case 27:
                return Savers_androidKt.j(it);
            case 28:
                return Savers_androidKt.a(it);
            default:
                return Savers_androidKt.h(it);
        }
    }
}
