// Stand-in for the AdColony SDK's reward, handed to the reward listener when a shown ad ends.
package com.adcolony.sdk;

public class AdColonyReward {
}
