package com.nornerix.kids.englishforkids;

import adinit.InitCompleteListener;

/**
 * The menu takes no action when ad initialization completes.
 */
public final class MenuMainInitListener implements InitCompleteListener {
	@Override
	public final void onInitialized() {
	}
}
