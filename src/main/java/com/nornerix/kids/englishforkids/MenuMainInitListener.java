/*
 * Completion callback that MenuMain queues or passes during ads SDK startup; it ignores the
 * reported status and does nothing.
 */
package com.nornerix.kids.englishforkids;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MenuMainInitListener implements OnInitializationCompleteListener {
	@Override
	public final void onInitializationComplete(InitializationStatus status) {
	}
}
