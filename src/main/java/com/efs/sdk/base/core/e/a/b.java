/*
 * Routes each item one of three ways. If data.b.a is set, it calls the inherited b and stops.
 * Otherwise, for type "wa" or when the flag a_4 is set, the item goes to the handler registered
 * for data.a.b. Items matching neither go to the disk_limit report.
 */
package com.efs.sdk.base.core.e.a;

import com.efs.sdk.base.core.controller.ControllerCenter;

public final class b extends a {
    @Override
    public final void a(com.efs.sdk.base.core.d.b data) {
        if (data.b.a) {
            b(data);
            return;
        }
        // Static accessor reached through a typed null reference
        com.efs.sdk.base.core.b.a manager = ((com.efs.sdk.base.core.b.a.b) null).a();
        if ("wa".equals(data.a.a) || com.efs.sdk.base.core.b.c.a().a_4) {
            // An item passes when data.a.c is non-zero or data.c is non-empty; otherwise it is
            // dropped, as is an item with no handler.
            if (data.a.c != 0 || !(data.c == null || data.c.length == 0)) {
                com.efs.sdk.base.core.b.e handler = manager.c.a(data.a.b);
                if (handler != null) {
                    handler.a(data);
                    return;
                }
                return;
            }
            return;
        }
        // Report the disk limit only once
        if (!manager.a_4) {
            com.efs.sdk.base.core.f.f stat = ((com.efs.sdk.base.core.f.f.a) null).a();
            int limit = com.efs.sdk.base.core.config.a.c.a().d_51.a;
            if (stat.b != null && ControllerCenter.getGlobalEnvStruct().isEnableWaStat()) {
                stat.b.send(stat.a("disk_limit", limit));
            }
            manager.a_4 = true;
        }
    }
}
