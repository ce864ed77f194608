// Stand-in for the Tapjoy SDK, which no registry serves here: a purchase or reward request that
// content makes; the plug-in reads nothing of it.
package com.tapjoy;

public interface TJActionRequest {
}
