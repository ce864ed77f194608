// Stand-in for the ad-mediation SDK, which no registry serves here: what a video check can report.
package com.fyber.ads.videos.mediation;

public enum TPNVideoValidationResult {
    Success,
    NoVideoAvailable,
    NetworkError
}
