// Plain stand-in for the Xiaomi ad mediation SDK (the real one is not available).
// The reward granted when a rewarded video completes; carries no data here.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
