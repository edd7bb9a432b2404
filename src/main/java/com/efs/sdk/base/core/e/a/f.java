/*
 * Samples items by type. The configured percentage for data.a.a, or 100 if none, is compared with
 * a_4.nextDouble() times 100, and only a draw at or under the rate calls the inherited b.
 */
package com.efs.sdk.base.core.e.a;

public final class f extends a {
    @Override
    public final void a(com.efs.sdk.base.core.d.b data) {
        com.efs.sdk.base.core.config.a.c config = com.efs.sdk.base.core.config.a.c.a();
        String type = data.a.a;
        com.efs.sdk.base.core.config.a.b rates = config.d_51;
        // Sampling rate in percent, 100 when none is configured for the type
        Double value;
        double rate;
        if (rates.e.containsKey(type) && (value = rates.e.get(type)) != null) {
            rate = value;
        } else {
            rate = 100.0;
        }
        if ((com.efs.sdk.base.core.config.a.c.a_4.nextDouble() * 100.0d <= rate ? 1 : null) != null) {
            b(data);
        }
    }
}
