// Stand-in for the IronSource SDK's placement, handed on with a reward.
package com.ironsource.mediationsdk.model;

public class Placement {
}
