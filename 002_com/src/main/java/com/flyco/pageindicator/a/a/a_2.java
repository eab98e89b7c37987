package com.flyco.pageindicator.a.a;

import android.view.View;
import android.view.animation.Interpolator;

import com.d.a.c_2;

public abstract class a_2 {
    private Interpolator c;
    private long d;
    private a_3 e;
    protected long a = 200L;
    protected c_2 b = new c_2();

    /**
     * Resets the view before the subclass sets it up in a(target), so each run starts from the
     * same untransformed state. Only after that are a, c, d and e handed to b and b started.
     */
    protected void b(View target) {
        c(target);
        a(target);

        b.c(a);
        if (c != null) {
            b.a(c);
        }
        // Zero or negative d leaves b's own setting untouched.
        if (d > 0L) {
            b.b(d);
        }
        if (e != null) {
            // Forwards all three callbacks to e, reading e at each call rather than when the
            // listener is made.
            b.a(new com.d.a.a_2.a_3() {

                @Override
                public void a(com.d.a.a_2 animation) {
                    a_2.this.e.a(animation);
                }

                @Override
                public void b(com.d.a.a_2 animation) {
                    a_2.this.e.b(animation);
                }

                @Override
                public void c(com.d.a.a_2 animation) {
                    a_2.this.e.c(animation);
                }
            });
        }
        b.a(target);
        b.a();
    }

    // Puts the view back to its untransformed state
    public static void c(View target) {
        com.d.c.a_2.a(target, 1.0F);
        com.d.c.a_2.e(target, 1.0F);
        com.d.c.a_2.f(target, 1.0F);

        com.d.c.a_2.g(target, 0.0F);
        com.d.c.a_2.h(target, 0.0F);

        com.d.c.a_2.b(target, 0.0F);
        com.d.c.a_2.d(target, 0.0F);
        com.d.c.a_2.c(target, 0.0F);
    }

    public a_2 a(Interpolator interpolator) {
        c = interpolator;
        return this;
    }

    public void d(View target) {
        b(target);
    }

    public abstract void a(View target);

    public interface a_3 {
        void a(com.d.a.a_2 animation);

        void b(com.d.a.a_2 animation);

        void c(com.d.a.a_2 animation);
    }
}
