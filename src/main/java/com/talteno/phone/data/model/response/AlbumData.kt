package com.talteno.phone.data.model.response

/**
 * One album of the user's media, as the server lists it.
 */
class AlbumData
