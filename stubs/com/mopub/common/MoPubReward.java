// Stand-in for the MoPub SDK's reward, handed on when a rewarded video completes.
package com.mopub.common;

public class MoPubReward {
}
