package service

/** The backend service API that the di service views are built over. */
interface ServiceApi
